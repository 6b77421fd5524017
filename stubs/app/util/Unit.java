// Forwarder: app.util.Unit is kotlin.Unit; hands on to it.
package app.util;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
