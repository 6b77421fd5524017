/*
 * Submit callback for the entry line: when invoked, it runs submitText with the bound chatSession
 * and silent set to false, then calls l1.j_2.a with the focus manager.
 */
package app.chat;

import app.model.ProjectSummary;
import androidx.compose.ui.focus.FocusManager;

public final class SubmitAction implements j7.a_2 {
    public final int variant;
    public final AppViewModel viewModel;
    public final ProjectSummary chatSession;
    public final FocusManager inputFocus;

    public SubmitAction(AppViewModel viewModel, ProjectSummary chatSession, FocusManager inputFocus, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.chatSession = chatSession;
        this.inputFocus = inputFocus;
    }

    @Override
    public final Object b() {
        // Both branches take the same two steps, so variant does not change the result.
        switch (this.variant) {
            case 0:
                viewModel.submitText(chatSession, false);
                l1.j_2.a(inputFocus);
                break;
            default:
                viewModel.submitText(chatSession, false);
                l1.j_2.a(inputFocus);
                break;
        }
        return u6.b0_2.a;
    }
}
