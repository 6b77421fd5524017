/*
 * Holds the arguments of one StatusDot call so that h can call StatusDot again on the composer it
 * is given; nothing is recomputed, and h always returns u6.b0_2.a.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Restart lambda of IndicatorComposables.StatusDot: replays it with the caller's changed and defaults. */
public final class StatusDotLambda implements j7.e_2 {
    public final Modifier modifier;
    public final AccentColor accent;
    public final float size;
    public final int changed;
    public final int defaults;

    public StatusDotLambda(Modifier modifier, AccentColor accent, float size, int changed, int defaults) {
        this.modifier = modifier;
        this.accent = accent;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // The h parameter named changed is ignored; the stored changed, with bit 0 forced on, goes
        // in instead.
        IndicatorComposables.StatusDot(this.modifier, this.accent, this.size, (Composer) composer, u0.w_2.A(this.changed | 1), this.defaults);
        return u6.b0_2.a;
    }
}
