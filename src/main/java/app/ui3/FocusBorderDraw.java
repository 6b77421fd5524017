/*
 * Runs as a draw-with-content step of ButtonComponentsKt.controlSurface while its control is
 * focused: it draws the content, then strokes a rounded rectangle in the given colour along the
 * control's bounds, with the control's own corner radius, so the outline follows the background's
 * shape. The stroke is Dimens.outlineWidth wide and lies inside the bounds.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import k7.Intrinsics;

/** Draws the content, then a rounded outline along its bounds. */
public final class FocusBorderDraw implements j7.c_2 {
    public final long color;
    public final float cornerRadius;

    public FocusBorderDraw(final long color, final float cornerRadius) {
        this.color = color;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
        Intrinsics.e("$this$drawWithContent", drawScope);
        drawScope.drawContent();
        float strokeWidth = p1.DrawScope.toPx(drawScope, Dimens.outlineWidth);
        float inset = strokeWidth / 2;
        float cornerPx = p1.DrawScope.toPx(drawScope, this.cornerRadius);
        long size = p1.DrawScope.getSize(drawScope);
        float width = Float.intBitsToFloat((int) (size >> 32)) - strokeWidth;
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - strokeWidth;
        // Offsets, sizes and radii are two float bit patterns packed into one long.
        long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
        p1.DrawScope.E(drawScope, this.color, topLeft,
                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                (long) Float.floatToRawIntBits(cornerPx) << 32 | Float.floatToRawIntBits(cornerPx) & 0xffffffffL,
                p1.DrawScope.stroke(strokeWidth), 0.0f, 224);
        return Unit.INSTANCE;
    }
}
