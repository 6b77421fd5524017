/*
 * Captures every argument of one Widgets.OptionRow call, including three packed ints, and replays
 * that call each time h runs, without reading the changedArg it is given.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class OptionRowLambda implements j7.e_2 {
    public final String title;
    public final List options;
    public final Modifier modifier;
    public final QzIcon icon;
    public final String subtitle;
    /**
     * The four flags are passed in order to OptionRow's four boolean parameters, and the same
     * values are used on every call.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final BevelStyle bevel;
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    public OptionRowLambda(String title, List options, Modifier modifier, QzIcon icon, String subtitle, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, BevelStyle bevel, int changed, int changedExtra, int defaults) {
        this.title = title;
        this.options = options;
        this.modifier = modifier;
        this.icon = icon;
        this.subtitle = subtitle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.bevel = bevel;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only changed gets bit 0 set before u0.x_2.B, so 2 becomes 3. changedExtra goes through
        // u0.x_2.B unchanged, and defaults is passed raw.
        Widgets.OptionRow(this.title, this.options, this.modifier, this.icon, this.subtitle, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.bevel, composer, u0.x_2.B(this.changed | 1), u0.x_2.B(this.changedExtra), this.defaults);
        return u6.b0_2.a;
    }
}
