/*
 * The click action of a record row (RecordScreensKt.RecordCard), written from its caller: it opens
 * the record's route, keeping the list's scope. Where the screen is wide enough for two panes
 * (threshold) the route replaces the top of the stack, so the list stays beside it; otherwise it
 * is pushed over the list.
 */
package app.ui;

import app.chat.AppViewModel;
import app.chat.RecordRoute;
import app.config2.SessionSummary;

public final class RecordClickAction implements j7.a_2 {
    public final AppViewModel viewModel;
    public final boolean threshold;
    public final SessionSummary summary;
    public final String scope;

    public RecordClickAction(AppViewModel viewModel, boolean threshold, SessionSummary summary, String scope) {
        this.viewModel = viewModel;
        this.threshold = threshold;
        this.summary = summary;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        RecordRoute route = new RecordRoute(this.summary.id, 0, this.scope);
        if (this.threshold) {
            this.viewModel.replaceTop(route);
        } else {
            this.viewModel.pushEntry(route);
        }
        return u6.b0_2.a;
    }
}
