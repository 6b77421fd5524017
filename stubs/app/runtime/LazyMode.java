// Forwarder: app.runtime.LazyMode is kotlin.LazyThreadSafetyMode; hands on to it.
package app.runtime;

public final class LazyMode {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    private LazyMode() {
    }
}
