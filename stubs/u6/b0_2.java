// Forwarder: u6.b0_2 is kotlin.Unit; hands on to it.
package u6;

public final class b0_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private b0_2() {
    }
}
