// Forwarder: runtime.Unit is kotlin.Unit; hands on to it.
package runtime;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
