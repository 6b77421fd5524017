package app.chat;

import app.config2.ChatSession;

public final class SubmitAction implements j7.a_2 {
    public final int variant;
    public final AppViewModel viewModel;
    public final ChatSession chatSession;
    public final l1.j_2 inputFocus;

    public SubmitAction(AppViewModel viewModel, ChatSession chatSession, l1.j_2 inputFocus, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.chatSession = chatSession;
        this.inputFocus = inputFocus;
    }

    @Override
    public final Object b() {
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
