// Forwarder: graphics.Palette is androidx.compose.ui.graphics.Color's statics (equals-impl0, toString-impl, $stable); hands on to them through n1.p_2.
package graphics;

public final class Palette {
    private Palette() {}

    /** Color.$stable: the Compose compiler's stability bits of Color (stable). */
    public static final int stable = 0;

    /** Color.equals-impl0 */
    public static boolean equalsValue(long color, long other) {
        return n1.p_2.c(color, other);
    }

    /** Color.toString-impl */
    public static String asString(long color) {
        return n1.p_2.i(color);
    }
}
