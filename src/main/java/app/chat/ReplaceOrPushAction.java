/*
 * Opens a RecordRoute for the captured item id and text, either replacing the top of the nav stack
 * or pushing onto it.
 */
package app.chat;

import app.config2.SessionSummary;

import app.recording.ui.EditorViewModel;

public final class ReplaceOrPushAction implements j7.a_2 {
    public final EditorViewModel viewModel;
    public final boolean replace;
    public final SessionSummary item;
    public final String text;

    public ReplaceOrPushAction(EditorViewModel viewModel, boolean replace, SessionSummary item, String text) {
        this.viewModel = viewModel;
        this.replace = replace;
        this.item = item;
        this.text = text;
    }

    @Override
    public final Object b() {
        EditorViewModel viewModel = this.viewModel;
        // Replacement needs a RecordRoute on top and replace set. If either is false, the route is
        // pushed, so replace alone never drops a non-record screen.
        boolean isRecordNav = viewModel.nav.top() instanceof RecordRoute;
        if (isRecordNav && this.replace) {
            viewModel.replaceNav(new RecordRoute(this.item.id, 4, this.text));
        } else {
            viewModel.pushNav(new RecordRoute(this.item.id, 4, this.text));
        }
        return u6.b0_2.a;
    }
}
