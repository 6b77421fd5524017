// Forwarder: unit.DpValues is androidx.compose.ui.unit.Dp's -impl statics (equals-impl0, toString-impl); hands on to them through c3.f_2.
package unit;

public final class DpValues {
    private DpValues() {}

    /** Dp.equals-impl0 */
    public static boolean areEqual(float value, float other) {
        return c3.f_2.a(value, other);
    }

    /** Dp.toString-impl */
    public static String asString(float value) {
        return c3.f_2.b(value);
    }
}
