// Forwarder: drawing.CanvasScope holds DrawScope.drawRoundRect's static default call (androidx.compose.ui.graphics.drawscope.DrawScope) under a renamed name; hands on to p1.DrawScope.
package drawing;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class CanvasScope {
    private CanvasScope() {}

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha) with its default mask */
    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style,
            float alpha, int mask) {
        p1.DrawScope.G(scope, color, topLeft, size, cornerRadius, style, alpha, mask);
    }
}
