/*
 * Action that routes to a project's records, building a RecordRoute from the draft id, the
 * constant 4 and the stored text.
 */
package app.ui;

import app.config2.SessionSummary;

/**
 * Opens the records of a project, replacing the current records route when one is shown and
 * {@code putBack} is set, otherwise navigating to it.
 */
public final class SaveNoteAction implements j7.a_2 {
    public final app.chat.AppViewModel viewModel;
    public final boolean putBack;
    public final SessionSummary draft;
    public final String text;

    public SaveNoteAction(app.chat.AppViewModel viewModel, boolean putBack, SessionSummary draft, String text) {
        this.viewModel = viewModel;
        this.putBack = putBack;
        this.draft = draft;
        this.text = text;
    }

    @Override
    public final Object b() {
        app.chat.AppViewModel viewModel = this.viewModel;
        // The route is checked when the action runs, not when it is created. The same instance can
        // therefore replace the route on one call and navigate on another.
        boolean recordsRoute = viewModel.navStack.top() instanceof app.chat.RecordRoute;

        SessionSummary draft = this.draft;
        String trimmed = this.text;
        if (recordsRoute && this.putBack) {
            // Both branches build the same route and differ only in history handling. putBack
            // therefore has no effect unless a RecordRoute is current.
            viewModel.replaceTop(new app.chat.RecordRoute(draft.id, 4, trimmed));
        } else {
            viewModel.pushEntry(new app.chat.RecordRoute(draft.id, 4, trimmed));
        }
        return u6.b0_2.a;
    }
}
