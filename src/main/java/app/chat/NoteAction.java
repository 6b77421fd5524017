package app.chat;

import app.recording.ui.ActionKind;
import app.recording.ui.EditorViewModel;

/**
 * Mode 0 empties the draft first and then navigates to noteText. Any other mode puts noteText into
 * the draft without navigating.
 */
public final class NoteAction implements j7.a_2 {
    // 0: clear the draft and open the note; otherwise start a note draft with the text
    public final int mode;
    public final EditorViewModel viewModel;
    // Note text (both modes).
    public final String noteText;

    public NoteAction(EditorViewModel viewModel, String noteText, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.noteText = noteText;
    }

    @Override
    public final Object b() {
        if (this.mode == 0) {
            ActionKind action = ActionKind.Note;
            EditorViewModel viewModel = this.viewModel;
            viewModel.updateDraft("", action);
            viewModel.setNav(this.noteText);
        } else {
            String noteText = this.noteText;
            ActionKind action = ActionKind.Note;
            this.viewModel.updateDraft(noteText, action);
        }
        return u6.b0_2.a;
    }
}
