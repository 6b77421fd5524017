// Forwarder: base.Done is kotlin.Unit; hands on to it.
package base;

public final class Done {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
