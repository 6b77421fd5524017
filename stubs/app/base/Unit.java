// Forwarder: app.base.Unit is kotlin.Unit; hands on to it.
package app.base;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
