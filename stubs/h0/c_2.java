// Forwarder: h0.c_2 is androidx.compose.foundation.shape.RoundedCornerShapeKt; hands on to it through u0.KotlinCalls.
package h0;

import androidx.compose.foundation.shape.RoundedCornerShape;
import u0.KotlinCalls;

public final class c_2 {
    private c_2() {}

    public static RoundedCornerShape a(float size) {
        return KotlinCalls.roundedCornerShape(size);
    }
}
