/*
 * No-argument callback that writes an empty draft with ActionKind.Note to the editor view model,
 * moves navigation to the captured note when the source is a FindQuery, and releases the HoldLock;
 * both kinds perform identical steps.
 */
package app.recording.ui;

import app.model.ProjectSummary;
import app.sayit.async.HoldLock;

public final class NoteAction implements j7.a_2 {
    public final int kind;
    public final EditorViewModel viewModel;
    public final NoteSource source;
    public final ProjectSummary note;
    public final HoldLock onDone;

    public NoteAction(EditorViewModel viewModel, NoteSource source, ProjectSummary note, HoldLock onDone, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.source = source;
        this.note = note;
        this.onDone = onDone;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                {
                    ActionKind kind = ActionKind.Note;
                    EditorViewModel editorViewModel = this.viewModel;
                    editorViewModel.updateDraft("", kind);
                    // instanceof is false for a null source, so a null source skips navigation.
                    if (this.source instanceof FindQuery) {
                        ProjectSummary projectSummary = this.note;
                        // A null note navigates with a null id rather than failing; any source
                        // other than FindQuery leaves navigation untouched.
                        editorViewModel.setNav(projectSummary != null ? projectSummary.id : null);
                    }
                    // Release runs on every path, after the draft and navigation updates, whatever
                    // the source type.
                    HoldLock.release(this.onDone);
                    break;
                }
            default:
                {
                    ActionKind kind2 = ActionKind.Note;
                    EditorViewModel editorViewModel2 = this.viewModel;
                    editorViewModel2.updateDraft("", kind2);
                    if (this.source instanceof FindQuery) {
                        ProjectSummary projectSummary2 = this.note;
                        editorViewModel2.setNav(projectSummary2 != null ? projectSummary2.id : null);
                    }
                    HoldLock.release(this.onDone);
                    break;
                }
        }
        return u6.b0_2.a;
    }
}
