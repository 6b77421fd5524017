/*
 * Holds the arguments of one Widgets.SettingsRow call and replays them each time h runs, without
 * reading the changedArg it is given.
 */
package app.ui3;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class SettingsRowLambda implements j7.e_2 {
    public final ColumnScope scope;
    public final String title;
    public final String subtitle;
    public final String note;
    public final List items;
    public final j7.e_2 trailing;
    public final int changed;
    public final int defaults;

    public SettingsRowLambda(ColumnScope scope, String title, String subtitle, String note, List items, j7.e_2 trailing, int changed, int defaults) {
        this.scope = scope;
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.items = items;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of changed is forced on before u0.x_2.B, so 4 becomes 5; defaults goes through
        // unchanged.
        Widgets.SettingsRow(this.scope, this.title, this.subtitle, this.note, this.items, this.trailing, composer, u0.x_2.B(this.changed | 1), this.defaults);
        return u6.b0_2.a;
    }
}
