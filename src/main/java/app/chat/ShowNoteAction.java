/*
 * A callback with two behaviours chosen by $kind. Kind 0 opens feedback on the app with the stored
 * text and label. Any other kind launches a SendTextTask built from the label, then records the
 * text in the view model as a Note entry.
 */
package app.chat;

import app.access.FeedbackLauncher;
import xyz.obvinex.sayit.SayItApp;

public final class ShowNoteAction implements j7.a_2 {
    public final int $kind;
    public final AppViewModel viewModel;
    public final String text;
    public final String label;

    public ShowNoteAction(AppViewModel appViewModel, String text, String label, int kind) {
        this.$kind = kind;
        this.viewModel = appViewModel;
        this.text = text;
        this.label = label;
    }

    @Override
    public final Object b() {
        switch (this.$kind) {
            case 0:
                FeedbackLauncher.openFeedback(this.viewModel.getSayItApp(), this.text, this.label);
                return u6.b0_2.a;
            default:
                AppViewModel appViewModel = this.viewModel;
                String labelValue = this.label;
                // The task is only launched here, not awaited, so updateEntry runs right after the
                // launch call returns.
                appViewModel.launchTask(null, null, new SendTextTask(appViewModel, labelValue, null, 2));
                ResultKind resultKind = ResultKind.Note;
                appViewModel.updateEntry(this.text, resultKind);
                return u6.b0_2.a;
        }
    }
}
