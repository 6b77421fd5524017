// Forwarder: u6.i_2 is kotlin.LazyThreadSafetyMode; hands on to it.
package u6;

public final class i_2 {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    private i_2() {
    }
}
