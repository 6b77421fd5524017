/*
 * The kinds of app.ui.TodoChangeHandler that no file in the knot creates (3 to 6 and the default, the
 * settings sections of app.ui2.SettingsScreensKt), moved here verbatim; kinds 0 to 2 (EmptyState's and
 * ProjectList's restarts, which RecordScreensKt creates) stay in TodoChangeHandler.java. Out of the build (README).
 */
/*
 * Restart callback for several screen sections, each of which takes only the view model and a
 * Composer, with kind choosing which section function is called again. Every branch casts the
 * first argument to the Composer, ORs the stored changedBits with 1 and passes the result through
 * updateChangedFlags. Every branch returns Unit.
 */
package app.ui;

import app.chat.AppViewModel;
import app.ui2.SettingsScreensKt;
import j7.SuspendFunction2;
import androidx.compose.runtime.Composer;
import u0.StateUtils;
import u6.Unit;

public final class TodoChangeHandlerAppRoles implements SuspendFunction2 {
    public final int kind;
    public final AppViewModel viewModel;
    /**
     * Changed mask captured from the original call; ORing in 1 keeps the low bit set on each
     * re-invocation, so 0b0110 becomes 0b0111.
     */
    public final int changedBits;

    public TodoChangeHandlerAppRoles(AppViewModel viewModel, int changedBits, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 4:
                Composer c3 = (Composer) p1;
                SettingsScreensKt.singleKeyShortcuts(viewModel, c3, StateUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                Composer c4 = (Composer) p1;
                SettingsScreensKt.accountSection(viewModel, c4, StateUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                Composer c6 = (Composer) p1;
                SettingsScreensKt.footerBanner(viewModel, c6, StateUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                Composer c7 = (Composer) p1;
                SettingsScreensKt.accountSection(viewModel, c7, StateUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            default:
                Composer c8 = (Composer) p1;
                SettingsScreensKt.platformSignIns(viewModel, c8, StateUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
