/*
 * Composable body that forwards its stored modifier, tint, size and colors to
 * IndicatorComposables.ColorDot and ignores the incoming changed value.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierLambda implements j7.e_2 {
    public final Modifier modifier;
    public final long tint;
    public final float size;
    public final int colors;
    public final int iconShape;

    public ModifierLambda(Modifier modifier, long tint, float size, int iconShape, int colors) {
        this.modifier = modifier;
        this.tint = tint;
        this.size = size;
        this.iconShape = iconShape;
        this.colors = colors;
    }

    @Override
    public final Object h(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        ((Integer) changed).intValue();
        // The flags come from iconShape with bit 0 forced on (4 becomes 5, 5 stays 5) before
        // passing through u0.w_2.A. Note that colors goes in as ColorDot's last argument, while
        // the constructor takes iconShape before colors.
        int changed2 = u0.w_2.A(this.iconShape | 1);
        IndicatorComposables.ColorDot(this.modifier, this.tint, this.size, composer, changed2, this.colors);
        return u6.b0_2.a;
    }
}
