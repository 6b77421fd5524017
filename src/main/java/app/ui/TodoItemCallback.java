package app.ui;

import app.chat.AppViewModel;
import app.model.UpcomingItem;
import j7.SuspendFunction2;
import androidx.compose.runtime.Composer;
import u0.StateUtils;
import u6.Unit;

public final class TodoItemCallback implements SuspendFunction2 {
    public final int kind;
    public final AppViewModel viewModel;
    public final UpcomingItem item;

    public TodoItemCallback(AppViewModel viewModel, UpcomingItem item, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer c = (Composer) p1;
                // Both kinds make the same call, with a changed mask built from 1 rather than from
                // any stored bits.
                TodoUiKt.TodoItemAffordance(viewModel, item, c, StateUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer c2 = (Composer) p1;
                TodoUiKt.TodoItemAffordance(viewModel, item, c2, StateUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
