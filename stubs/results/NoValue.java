// Forwarder: results.NoValue is kotlin.Unit; hands on to it.
package results;

public final class NoValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoValue() {
    }
}
