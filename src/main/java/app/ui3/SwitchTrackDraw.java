/*
 * The canvas of QzComponents.toggleSwitch: a fully rounded track in the animated track colour,
 * covered in amber as the switch turns on, with two dots (muted on the left, ink-on-amber on the
 * right) that fade across as the thumb moves; the same track build A draws (CanvasDrawer's track
 * variant). thumbState runs from 1 (off) to 0 (on), so on-ness is 1 - thumb.
 */
package app.ui3;

import androidx.compose.runtime.State;

import p1.DrawScope;

public final class SwitchTrackDraw implements j7.c_2 {
    public final State trackState;
    public final State thumbState;
    public final int kind;

    public SwitchTrackDraw(State trackState, State thumbState, int kind) {
        this.trackState = trackState;
        this.thumbState = thumbState;
        this.kind = kind;
    }

    @Override
    public final Object j(Object p) {
        androidx.compose.ui.graphics.drawscope.DrawScope canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) p;
        float on = 1.0F - ((Number) this.thumbState.getValue()).floatValue();
        long size = DrawScope.getSize(canvas);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float radius = height / 2;
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        DrawScope.E(canvas, DrawScope.colorValue(this.trackState.getValue()), 0L, 0L, cornerRadius, null, 0.0F, 246);
        DrawScope.E(canvas, ColorPalette.amberColor, 0L, 0L, cornerRadius, null, on, 214);
        float inset = DrawScope.toPx(canvas, 3);
        float dotRadius = (height - inset * 2) / 2;
        float middle = height / 2;
        DrawScope.M(canvas, ColorPalette.inkMutedColor, dotRadius,
                (long) Float.floatToRawIntBits(inset + dotRadius) << 32 | Float.floatToRawIntBits(middle) & 0xffffffffL,
                1.0F - on, null, 112);
        DrawScope.M(canvas, ColorPalette.inkOnAmberColor, dotRadius,
                (long) Float.floatToRawIntBits(width - inset - dotRadius) << 32 | Float.floatToRawIntBits(middle) & 0xffffffffL,
                on, null, 112);
        return u6.b0_2.a;
    }
}
