// Forwarder: u6.LazyThreadSafetyMode is kotlin.LazyThreadSafetyMode; hands on to it.
package u6;

public final class LazyThreadSafetyMode {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    private LazyThreadSafetyMode() {
    }
}
