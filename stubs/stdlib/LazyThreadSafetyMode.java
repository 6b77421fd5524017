// Forwarder: stdlib.LazyThreadSafetyMode is kotlin.LazyThreadSafetyMode; hands on to it.
package stdlib;

public final class LazyThreadSafetyMode {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    private LazyThreadSafetyMode() {
    }
}
