/*
 * Runs as a draw-with-content step. After drawScope.a(), it converts the ring dimensions and the
 * corner size with B. It then strokes a rounded rectangle in ColorPalette.voidColor that lies px
 * outside every edge of the canvas size. PressScaleModifier creates it, passing its scale value as
 * cutoutSize.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import k7.Intrinsics;

/** Draws the content, then a rounded outline just outside its bounds. */
public final class CutoutDrawer implements Function1 {
    public final float cutoutSize;

    public CutoutDrawer(final float cutoutSize) {
        this.cutoutSize = cutoutSize;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
        Intrinsics.e("$this$drawWithContent", drawScope);
        drawScope.drawContent();
        float strokeWidth = p1.DrawScope.toPx(drawScope, Dimens.ringStrokeWidth);
        float gap = p1.DrawScope.toPx(drawScope, Dimens.ringGap);
        float two = 2;
        // If B maps 1 to 1, then ringStrokeWidth 2 and ringGap 3 give px = 2 / 2 + 3 = 4, so the
        // centred stroke's inner edge sits exactly the gap away from the content.
        float px = strokeWidth / two + gap;
        float cornerPx = p1.DrawScope.toPx(drawScope, this.cutoutSize);
        androidx.compose.ui.graphics.drawscope.DrawScope canvasScope = drawScope;
        float halfMinDimension = p1.DrawScope.minDimension(p1.DrawScope.getSize(canvasScope)) / two;
        // The corner is capped at half of m1.e_2.b for the canvas size and then grown by px;
        // cutoutSize 12 with a result of 40 gives min(12, 20) + 4 = 16.
        float cornerRadius = (cornerPx > halfMinDimension ? halfMinDimension : cornerPx) + px;
        long color = ColorPalette.voidColor;
        float negativeOffset = -px;
        // Offsets, sizes and radii are two float bit patterns packed into one long.
        long topLeft = (long) Float.floatToRawIntBits(negativeOffset) << 32 | Float.floatToRawIntBits(negativeOffset) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) (p1.DrawScope.getSize(canvasScope) >> 32));
        // Both dimensions grow by 2 * px, so the rectangle starting at (-px, -px) ends px past the
        // far edges; height adds outset here and width adds it in the call below.
        float outset = px * two;
        float height = Float.intBitsToFloat((int) (p1.DrawScope.getSize(canvasScope) & 0xffffffffL)) + outset;
        p1.DrawScope.E(drawScope, color, topLeft,
                (long) Float.floatToRawIntBits(width + outset) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                p1.DrawScope.stroke(strokeWidth), 0.0f, 224);
        return Unit.INSTANCE;
    }
}
