// Forwarder: h0.c_2 is androidx.compose.foundation.shape.RoundedCornerShapeKt; hands on to it (through
// bridge.ComposeValues, its Dp parameter being a value class).
package h0;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class c_2 {
    private c_2() {}

    /** RoundedCornerShape(size) */
    public static RoundedCornerShape a(float size) {
        return bridge.ComposeValues.roundedCornerShape(size);
    }
}
