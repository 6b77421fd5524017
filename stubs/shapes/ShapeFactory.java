// Forwarder: shapes.ShapeFactory is androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(size)); hands on to it.
package shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static RoundedCornerShape rounded(float size) {
        return h0.c_2.a(size);
    }
}
