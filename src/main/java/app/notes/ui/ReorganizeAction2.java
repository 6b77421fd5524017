/*
 * A zero-argument action on a note section with two modes. Mode 0 starts a background reorganize
 * of the section through the editor view model, with a progress message saying the user's edits
 * are kept. Any other mode pushes a record route for the section's id and title onto the
 * navigation stack.
 */
package app.notes.ui;

import app.notes.reorganize.Localizer;
import app.config2.SessionSummary;
import app.recording.ui.EditorViewModel;
import app.chat.RecordRoute;
import app.recording.ui.TranscriptionCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import k7.Intrinsics;

public final class ReorganizeAction2 implements Function0 {
    public final int mode;
    public final EditorViewModel editor;
    public final SessionSummary section;
    public final String title;

    public ReorganizeAction2(EditorViewModel editorViewModel, SessionSummary sessionSummary, String str, int i) {
        this.mode = i;
        this.editor = editorViewModel;
        this.section = sessionSummary;
        this.title = str;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String str = this.section.id;
                EditorViewModel editorViewModel = this.editor;
                // Calling getClass() dereferences the view model, so a null editor fails here
                // before anything is launched.
                editorViewModel.getClass();
                Intrinsics.e("id", str);
                editorViewModel.launch(Localizer.pick("正在重新整理，你改过的地方会照你的来", "Reorganizing; your edits will be kept"), new TranscriptionCoroutine(editorViewModel, str, this.title, null, 1));
                break;
            default:
                RecordRoute recordQuery = new RecordRoute(this.section.id, 4, this.title);
                this.editor.pushNav(recordQuery);
                break;
        }
        return Unit.INSTANCE;
    }
}
