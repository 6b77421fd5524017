// Forwarder: app.lang.UnitValue is kotlin.Unit; hands on to it.
package app.lang;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
