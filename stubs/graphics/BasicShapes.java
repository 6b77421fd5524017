// Forwarder: graphics.BasicShapes is androidx.compose.ui.graphics.RectangleShapeKt; hands on to it.
package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class BasicShapes {
    private BasicShapes() {
    }

    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
}
