// Forwarder: core.Unit is kotlin.Unit; hands on to it.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
