/*
 * Restart callback for several screen sections, each of which takes only the view model and a
 * Composer, with kind choosing which section function is called again. Every branch casts the
 * first argument to the Composer, ORs the stored changedBits with 1 and passes the result through
 * updateChangedFlags. Every branch returns Unit.
 */
package app.ui;

import app.chat.AppViewModel;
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
            default:
            case 1:
                Composer c = (Composer) p1;
                RecordScreensKt.ProjectList(viewModel, c, StateUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                Composer c2 = (Composer) p1;
                RecordScreensKt.ProjectList(viewModel, c2, StateUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 0:
                Composer c5 = (Composer) p1;
                RecordScreensKt.EmptyState(viewModel, c5, StateUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
