/*
 * The restart block of RecordScreensKt.SettingsLayer (the remind prompt), written from its
 * callers: it calls SettingsLayer again with the same view model and flag and the changed flags
 * marked forced. Kind 0 is stored on the early return, kind 1 after a full run; both do the same.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.AppViewModel;

public final class SettingsLayer_Updater implements j7.e_2 {
    public final AppViewModel viewModel;
    public final boolean enabled;
    public final int changed;
    public final int kind;

    public SettingsLayer_Updater(AppViewModel viewModel, boolean enabled, int changed, int kind) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object first, Object second) {
        RecordScreensKt.SettingsLayer(this.viewModel, this.enabled, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return u6.b0_2.a;
    }
}
