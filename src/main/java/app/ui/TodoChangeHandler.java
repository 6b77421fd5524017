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

public final class TodoChangeHandler implements SuspendFunction2 {
    public final int kind;
    public final AppViewModel viewModel;
    /**
     * Changed mask captured from the original call; ORing in 1 keeps the low bit set on each
     * re-invocation, so 0b0110 becomes 0b0111.
     */
    public final int changedBits;

    public TodoChangeHandler(AppViewModel viewModel, int changedBits, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // Kinds 1 and 2 both draw ProjectList, and kinds 5 and 6 both draw accountSection.
            // Kind 0 draws EmptyState, 3 the footer banner, 4 the single-key shortcuts, and any
            // other value platformSignIns.
            case 1:
                Composer c = (Composer) p1;
                RecordScreensKt.ProjectList(viewModel, c, StateUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                Composer c2 = (Composer) p1;
                RecordScreensKt.ProjectList(viewModel, c2, StateUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                Composer c3 = (Composer) p1;
                SettingsScreensKt.singleKeyShortcuts(viewModel, c3, StateUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                Composer c4 = (Composer) p1;
                SettingsScreensKt.accountSection(viewModel, c4, StateUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 0:
                Composer c5 = (Composer) p1;
                RecordScreensKt.EmptyState(viewModel, c5, StateUtils.updateChangedFlags(changedBits | 1));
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
