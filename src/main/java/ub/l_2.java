/*
 * Written from its caller (it was missing): the back action the build named ub.l_2, which the main
 * screen (io.sentry.config.AppUtils mainScreen) gives to BackHandler while a note is being written
 * (Note mode, something on the line, the line focused): kind 1 saves the line into the notebook on
 * screen (AppViewModel.submitText, as the line's send app.chat.SubmitAction does, a lambda of the
 * same shape that holds a FocusRequester where this one holds the FocusManager) and takes the focus
 * off the line.
 */
package ub;

import androidx.compose.ui.focus.FocusManager;
import app.chat.AppViewModel;
import app.model.ProjectSummary;

public final class l_2 implements j7.a_2 {
    public final AppViewModel viewModel;
    public final ProjectSummary notebook;
    public final FocusManager focusManager;
    public final int kind;

    public l_2(AppViewModel viewModel, ProjectSummary notebook, FocusManager focusManager, int kind) {
        this.viewModel = viewModel;
        this.notebook = notebook;
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 1:
                this.viewModel.submitText(this.notebook, false);
                l1.j_2.a(this.focusManager);
                return u6.b0_2.a;
            default:
                throw new IllegalArgumentException("ub.l_2 has no kind " + this.kind);
        }
    }
}
