/*
 * A click action that steps back through the AppViewModel's entries: popLastEntry is tried first,
 * and resetEntry is called with the request's scope only when that returns false. Both variant
 * values run the same steps.
 */
package app.items;

import app.chat.AppViewModel;
import app.chat.RecordRoute;

import j7.Function0;

import u6.Unit;

public final class ClearSelectionAction implements Function0 {
    public final int variant;
    public final AppViewModel viewModel;
    public final RecordRoute request;

    public ClearSelectionAction(AppViewModel appViewModel, RecordRoute recordRoute, int i) {
        this.variant = i;
        this.viewModel = appViewModel;
        this.request = recordRoute;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AppViewModel appViewModel = this.viewModel;
                // request must be non-null when popLastEntry fails, because its scope field is
                // read only on that path.
                if (!appViewModel.popLastEntry()) {
                    appViewModel.resetEntry(this.request.scope);
                }
                return Unit.INSTANCE;

            default:
                AppViewModel appViewModel2 = this.viewModel;
                if (!appViewModel2.popLastEntry()) {
                    appViewModel2.resetEntry(this.request.scope);
                }
                return Unit.INSTANCE;

        }
    }
}
