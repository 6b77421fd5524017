/*
 * Stores the five arguments of one IndicatorComposables.LabelText call and, when h is invoked with
 * a composer, calls LabelText again with them, returning the shared unit value.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Restart lambda of IndicatorComposables.LabelText: replays it with the caller's changed and defaults. */
public final class LabelTextLambda implements j7.e_2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public LabelTextLambda(String text, Modifier modifier, long color, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // The changed argument of h is ignored; the stored flags are replayed with bit 0 set.
        IndicatorComposables.LabelText(this.text, this.modifier, this.color, (Composer) composer, u0.w_2.A(this.changed | 1), this.defaults);
        return u6.b0_2.a;
    }
}
