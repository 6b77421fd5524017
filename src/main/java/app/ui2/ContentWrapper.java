/*
 * Draws the settings screen with the captured view model, item and modifier. The stored change
 * bitmask is passed with bit 0 set.
 */
package app.ui2;

import app.chat.AppViewModel;
import app.chat.ItemModelAlt;

import kotlin.Unit;

import functions.SuspendFunction2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

import androidx.compose.ui.Modifier;

public final class ContentWrapper implements SuspendFunction2 {
    public final int mode;
    public final AppViewModel viewModel;
    public final ItemModelAlt item;
    public final Modifier modifier;
    /**
     * Change bitmask captured from the call that created this wrapper.
     */
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0: {
                // Bit 0 is the same bit that shouldExecute receives first, so ORing it in marks
                // this call as one that should run; for example, 6 becomes 7 before
                // updateChangedFlags. Both modes take the same path.
                int changed = RecomposeFlags.updateChangedFlags(flags | 1);
                SettingsScreensKt.settingsScreen(viewModel, item, modifier, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeFlags.updateChangedFlags(flags | 1);
                SettingsScreensKt.settingsScreen(viewModel, item, modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ContentWrapper(AppViewModel appViewModel, ItemModelAlt item, Modifier modifier, int flags, int i) {
        this.mode = i;
        this.viewModel = appViewModel;
        this.item = item;
        this.modifier = modifier;
        this.flags = flags;
    }
}
