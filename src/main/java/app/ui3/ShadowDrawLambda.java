/*
 * Canvas block that paints a rounded rectangle in fillColor with a corner radius of half the
 * canvas height. When blurRadius is positive, it also paints a second one in shadowColor from the
 * left edge, whose width is that fraction of the canvas width.
 */
package app.ui3;

import kotlin.Unit;
import drawing.CanvasScope;
import functions.Func1;
import internal.Preconditions;

public final class ShadowDrawLambda implements Func1 {
    public final long fillColor;
    public final float blurRadius;
    public final long shadowColor;

    public ShadowDrawLambda(float f, long j, long j2) {
        this.fillColor = j;
        this.blurRadius = f;
        this.shadowColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        Preconditions.checkNotNullParameter("$this$Canvas", scope);
        // Corner radius of half the height, packed as two floats
        float radius = Float.intBitsToFloat((int) (p1.DrawScope.getSize(scope) & 0xffffffffL)) / 2;
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        CanvasScope.drawRoundRect(scope, this.fillColor, 0L, 0L, cornerRadius, null, 0.0F, 246);
        float f = this.blurRadius;
        if (f > 0.0F) {
            // getSize packs the width in the high 32 bits and the height in the low 32, both as
            // float bits; blurRadius scales only the width. Example: a 200×40 canvas with 0.25
            // gives a 50×40 rectangle with corner radius 20.
            float width = Float.intBitsToFloat((int) (p1.DrawScope.getSize(scope) >> 32)) * f;
            float height = Float.intBitsToFloat((int) (p1.DrawScope.getSize(scope) & 0xffffffffL));
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            CanvasScope.drawRoundRect(scope, this.shadowColor, 0L, size, cornerRadius, null, 0.0F, 242);
        }
        return Unit.INSTANCE;
    }
}
