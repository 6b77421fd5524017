/*
 * Four callbacks chosen by variant. Variant 0 sets holdUntil on one outbox capture through the
 * given connection. Variant 1 paints with the stored color only while either of two state flags is
 * true. Variant 2 paints a square bit grid cell by cell, and any other variant draws a rounded
 * track with two dots driven by a progress value. The long is a timestamp in variant 0 and a color
 * elsewhere, and target holds the capture id, state, grid or progress; the two constructors differ
 * only in argument order.
 */
package app.outbox;

import p1.DrawScope;
import app.ui3.ColorPalette;
import androidx.compose.runtime.State;

public final class CanvasDrawer implements j7.c_2 {
    public final int variant;
    public final long longValue;
    public final Object target;

    public CanvasDrawer(long longValue, Object target, int variant) {
        this.variant = variant;
        this.longValue = longValue;
        this.target = target;
    }

    @Override
    public final Object j(Object p) {
        try {
            switch (this.variant) {
                default: {
                    State progress = (State) this.target;
                    androidx.compose.ui.graphics.drawscope.DrawScope canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) p;
                    k7.j_2.e("$this$Canvas", canvas);
                    // Height comes from the low 32 bits of DrawScope.getSize(canvas) and width from the high 32.
                    // Using half the height as the corner radius in both halves rounds the ends
                    // fully.
                    float height = Float.intBitsToFloat((int) (DrawScope.getSize(canvas) & 0xffffffffL));
                    float two = 2;
                    float radius = height / two;
                    long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32
                            | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    DrawScope.E(canvas, this.longValue, 0L, 0L, cornerRadius, null, 0.0F, 246);
                    // The track is filled with the stored color and then covered in amber, with
                    // the progress value as the float argument.
                    DrawScope.E(canvas, ColorPalette.amberColor, 0L, 0L, cornerRadius, null,
                            ((Number) progress.getValue()).floatValue(), 214);
                    float inset = DrawScope.toPx(canvas, 3);
                    // If DrawScope.toPx(canvas, 3) returns 3 and the height is 30, each dot has radius 12. The
                    // left dot is centred at x 15 and the right dot 15 in from the far edge, both
                    // at y 15.
                    float innerHeight = Float.intBitsToFloat((int) (DrawScope.getSize(canvas) & 0xffffffffL)) - inset * two;
                    float middle = Float.intBitsToFloat((int) (DrawScope.getSize(canvas) & 0xffffffffL)) / two;
                    long inkMutedColor = ColorPalette.inkMutedColor;
                    float dotRadius = innerHeight / two;
                    // The left dot gets 1 - progress and the right dot gets progress. The two
                    // always sum to 1 and shift from left to right as progress rises.
                    DrawScope.M(canvas, inkMutedColor, dotRadius,
                            (long) Float.floatToRawIntBits(inset + dotRadius) << 32
                            | Float.floatToRawIntBits(middle) & 0xffffffffL,
                            1.0F - ((Number) progress.getValue()).floatValue(), null, 112);
                    DrawScope.M(canvas, ColorPalette.inkOnAmberColor, dotRadius,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawScope.getSize(canvas) >> 32)) - inset - dotRadius)
                            << 32 | Float.floatToRawIntBits(middle) & 0xffffffffL,
                            ((Number) progress.getValue()).floatValue(), null, 112);
                    break;
                }
            }
            return u6.b0_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CanvasDrawer(Object target, long longValue, int variant) {
        this.variant = variant;
        this.target = target;
        this.longValue = longValue;
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
