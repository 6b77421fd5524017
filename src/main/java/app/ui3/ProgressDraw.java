/*
 * The draw block of ButtonComponentsKt.LabeledProgress's bar: a rounded track across the whole
 * canvas in the track colour, then, from the start, the filled part (fraction of the width) in the
 * accent colour, both with fully rounded ends.
 */
package app.ui3;

import kotlin.Unit;
import k7.Intrinsics;

public final class ProgressDraw implements j7.c_2 {
    public final float fraction;
    public final long track;
    public final long accent;

    public ProgressDraw(final float fraction, final long track, final long accent) {
        this.fraction = fraction;
        this.track = track;
        this.accent = accent;
    }

    @Override
    public final Object j(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        Intrinsics.e("$this$Canvas", drawScope);
        long size = p1.DrawScope.getSize(drawScope);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        // Offsets, sizes and radii are two float bit patterns packed into one long.
        long corner = (long) Float.floatToRawIntBits(height / 2) << 32 | Float.floatToRawIntBits(height / 2) & 0xffffffffL;
        p1.DrawScope.E(drawScope, this.track, 0L, size, corner, null, 0.0f, 240);
        float filled = width * this.fraction;
        if (filled > 0) {
            p1.DrawScope.E(drawScope, this.accent, 0L,
                    (long) Float.floatToRawIntBits(filled) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, corner, null, 0.0f, 240);
        }
        return Unit.INSTANCE;
    }
}
