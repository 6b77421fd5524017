// Forwarder: n1.e0_2 holds statics of androidx.compose.ui.graphics ColorKt and RectangleShapeKt; hands on to them.
package n1;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class e0_2 {
    private e0_2() {}

    /** RectangleShape */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    /** Color(argb int) */
    public static long b(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb long) */
    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
