package app.chat;

import app.model.UpcomingItem;
import app.recording.ui.EditorViewModel;

/**
 * The "Put back" of a to-do just marked done (kind 29 of the lambda group f1.b_2, which no file
 * holds): the to-do leaves the done list and is marked open again.
 */
public final class PutBackAction implements j7.a_2 {
    public final EditorViewModel viewModel;
    public final UpcomingItem note;

    public PutBackAction(EditorViewModel viewModel, UpcomingItem note) {
        this.viewModel = viewModel;
        this.note = note;
    }

    @Override
    public final Object b() {
        this.viewModel.removeFile(this.note);
        return u6.b0_2.a;
    }
}
