/*
 * Draws one of two small canvas graphics into the DrawScope it is given, with the branch chosen by
 * variant. Variant 0 makes four DrawScope.G calls with packed offsets, sizes and equal corner
 * radii: a base, a stroked outline, and two inner squares driven by the progress state. Any other
 * variant makes two DrawScope.P calls, using radii derived from the smaller canvas side. Both
 * branches read their State values on each invoke, so every draw uses the current values, and
 * invoke always returns Unit.
 */
package app.ui3;

import androidx.compose.runtime.State;
import j7.Function1;
import k7.Intrinsics;
import p1.DrawScope;
import u6.Unit;

public final class CanvasDrawer implements Function1 {
    /**
     * Selects the branch in invoke: 0 takes the first case, and every other value falls to the
     * default case.
     */
    public final int variant;
    /**
     * In variant 0 it supplies the outline color; in the default case it supplies the color of the
     * first P call.
     */
    public final State color;
    /**
     * Variant 0 reads it as a Number for the two squares, while the default case converts it with
     * colorValue for the ring, so the type it must hold depends on variant.
     */
    public final State progress;

    public CanvasDrawer(State colorState, State progressState, int i) {
        this.variant = i;
        this.color = colorState;
        this.progress = progressState;
    }

    @Override // j7.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        switch (i) {
            case 0:
                // Offsets, sizes and corner radii are two floats packed in one long: x in the high 32 bits, y in the low 32 bits.
                Intrinsics.e("$this$Canvas", drawScope);
                float cornerPx = DrawScope.toPx(drawScope, Dimens2.size4);
                // Packing the same value into both halves gives equal x and y radii, e.g. 4px
                // becomes (4, 4).
                long cornerRadius = ((long) Float.floatToRawIntBits(cornerPx) << 32) | (Float.floatToRawIntBits(cornerPx) & 4294967295L);
                DrawScope.G(drawScope, Updater.backgroundColor, 0L, 0L, cornerRadius, null, 0.0f, 246);
                float strokeWidth = DrawScope.toPx(drawScope, Dimens2.size1);
                long strokeColor = DrawScope.colorValue(this.color.getValue());
                // Offsetting by half the stroke and shrinking the size by a full stroke width
                // keeps a stroke centered on the outline inside the canvas: width 100 and stroke 2
                // give top-left (1, 1) and width 98.
                float halfStroke = strokeWidth / 2;
                long strokeTopLeft = ((long) Float.floatToRawIntBits(halfStroke) << 32) | (Float.floatToRawIntBits(halfStroke) & 4294967295L);
                float strokeRectWidth = Float.intBitsToFloat((int) (DrawScope.getSize(drawScope) >> 32)) - strokeWidth;
                float strokeRectHeight = Float.intBitsToFloat((int) (DrawScope.getSize(drawScope) & 4294967295L)) - strokeWidth;
                DrawScope.G(drawScope, strokeColor, strokeTopLeft, (Float.floatToRawIntBits(strokeRectHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(strokeRectWidth) << 32), cornerRadius, DrawScope.stroke(strokeWidth), 0.0f, 224);
                float squareSize = DrawScope.toPx(drawScope, 11.2f);
                float squareInset = DrawScope.toPx(drawScope, 3.2f);
                // Centers the squares vertically: a canvas height of 20px and a square of 12px
                // give a top of (20 - 12) / 2 = 4.
                float squareTop = (Float.intBitsToFloat((int) (DrawScope.getSize(drawScope) & 4294967295L)) - squareSize) / 2;
                float squareCornerPx = DrawScope.toPx(drawScope, Dimens2.size3);
                long squareCornerRadius = ((long) Float.floatToRawIntBits(squareCornerPx) << 32) | (Float.floatToRawIntBits(squareCornerPx) & 4294967295L);
                // The leading square sits squareInset from the left edge and receives progress as
                // its float argument.
                DrawScope.G(drawScope, Updater.leadingColor, ((long) Float.floatToRawIntBits(squareInset) << 32) | (Float.floatToRawIntBits(squareTop) & 4294967295L), ((long) Float.floatToRawIntBits(squareSize) << 32) | (Float.floatToRawIntBits(squareSize) & 4294967295L), squareCornerRadius, null, ((Number) this.progress.getValue()).floatValue(), 208);
                // The trailing square mirrors it from the right edge at width - inset - size and
                // receives 1 - progress, so the two values always sum to 1: progress 0.25 gives
                // 0.75 here.
                DrawScope.G(drawScope, Updater.trailingColor, ((long) Float.floatToRawIntBits((Float.intBitsToFloat((int) (DrawScope.getSize(drawScope) >> 32)) - squareInset) - squareSize) << 32) | (Float.floatToRawIntBits(squareTop) & 4294967295L), ((long) Float.floatToRawIntBits(squareSize) << 32) | (Float.floatToRawIntBits(squareSize) & 4294967295L), squareCornerRadius, null, 1.0f - ((Number) this.progress.getValue()).floatValue(), 208);
                break;
            default:
                Intrinsics.e("$this$Canvas", drawScope);
                float ringWidth = DrawScope.toPx(drawScope, Dimens2.size1Point5);
                long outerColor = DrawScope.colorValue(this.color.getValue());
                // Using the smaller side keeps the circle inside a non-square canvas: a 40x24
                // canvas gives radius 12.
                float radius = DrawScope.minDimension(DrawScope.getSize(drawScope)) / 2.0f;
                DrawScope.P(drawScope, outerColor, radius, 0L, 0.0f, null, 124);
                long ringColor = DrawScope.colorValue(this.progress.getValue());
                // Subtracting the ring width before halving keeps the centered stroke inside the
                // circle: side 24 with a ring of 2 gives radius 11, whose outer edge reaches 12.
                DrawScope.P(drawScope, ringColor, (DrawScope.minDimension(DrawScope.getSize(drawScope)) - ringWidth) / 2.0f, 0L, 0.0f, DrawScope.stroke(ringWidth), 108);
                break;
        }
        return Unit.INSTANCE;
    }
}
