/*
 * A drawBehind callback that draws a stroke one Dimens2.size1 thick along the top edge, the bottom
 * edge, or both, in strokeColor, depending on the two flags.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawTopBottomBorders implements Function1 {
    public final boolean showTop; public final long strokeColor; public final boolean showBottom;
    public DrawTopBottomBorders(long strokeColor, boolean showTop, boolean showBottom) {
        this.showTop = showTop; this.strokeColor = strokeColor; this.showBottom = showBottom;
    }
    @Override
    public final Object invoke(Object drawBehind) {
        androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) drawBehind;
        k7.j_2.e("$this$drawBehind", scope);
        // The thickness is converted to pixels once and used for both strokes.
        float dpToPx = p1.DrawScope.toPx(scope, Dimens2.size1);
        if (showTop) {
            float z = Float.intBitsToFloat((int) (p1.DrawScope.getSize(scope) >> 32));
            long j = Float.floatToRawIntBits(z);
            // The top stroke starts at offset 0 and is as wide as the area and dpToPx tall.
            p1.d_2.l(scope, strokeColor, 0L, Float.floatToRawIntBits(dpToPx) & 0xFFFFFFFFL | j << 32, 122);
        }
        if (showBottom) {
            float z2 = Float.intBitsToFloat((int) (p1.DrawScope.getSize(scope) & 0xFFFFFFFFL));
            float f3 = z2 - dpToPx;
            // The bottom stroke starts at height minus thickness. A height of 100 with a thickness
            // of 3 places it at y 97, so it ends flush with the bottom edge.
            long j8 = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f3) & 0xFFFFFFFFL;
            long j9 = Float.floatToRawIntBits(Float.intBitsToFloat((int) (p1.DrawScope.getSize(scope) >> 32)));
            long j10 = (j9 << 32) | Float.floatToRawIntBits(dpToPx) & 0xFFFFFFFFL;
            p1.d_2.l(scope, strokeColor, j8, j10, 120);
        }
        return Unit.INSTANCE;
    }
}
