/*
 * A Canvas draw callback. It first calls p1.d_2.l with Palette.track. For a positive fraction it
 * calls p1.d_2.l again with color and a size whose width is that fraction of the canvas width and
 * whose height is the full canvas height.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasFraction implements Function1 {
    public final float fraction; public final long color;
    public CanvasFraction(float fraction, long color) {
        this.fraction = fraction; this.color = color;
    }
    @Override
    public final Object invoke(Object canvas) {
        androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) canvas;
        k7.j_2.e("$this$Canvas", scope);
        p1.d_2.l(scope, Palette.track, 0L, 0L, 126);
        float f = fraction;
        // A zero or negative fraction leaves only the track call. For a 200×40 canvas and fraction
        // 0.25, x is 50 and y is 40. They are packed with x in the high 32 bits and y in the low
        // bits, the layout getSize is read from above.
        if (f > 0.0f) {
            float x = Float.intBitsToFloat((int) (p1.DrawScope.getSize(scope) >> 32)) * f;
            float y = Float.intBitsToFloat((int) (p1.DrawScope.getSize(scope) & 0xFFFFFFFFL));
            long j = Float.floatToRawIntBits(x);
            long j2 = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
            long j3 = (j << 32) | j2;
            p1.d_2.l(scope, color, 0L, j3, 122);
        }
        return Unit.INSTANCE;
    }
}
