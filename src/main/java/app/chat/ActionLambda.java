/*
 * Bundles four click actions for one project row into a single function object, and kind picks
 * which one runs. Each case reads the row's id and acts on the editor view model, then returns
 * Unit.
 */
package app.chat;

import app.remote.ProjectPatch;
import k7.Intrinsics;
import app.model.ProjectSummary;
import app.recording.ui.EditorViewModel;
import kotlin.Unit;

public final class ActionLambda implements j7.a_2 {
    public final int kind;
    public final EditorViewModel viewModel;
    public final ProjectSummary item;

    public ActionLambda(int i, ProjectSummary projectSummary, EditorViewModel editorViewModel) {
        this.kind = i;
        this.viewModel = editorViewModel;
        this.item = projectSummary;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String id = this.item.id;
                this.viewModel.setNav(id);
                return Unit.INSTANCE;
            // Pinned is toggled by sending a patch whose pinned value is the negation of the row's
            // current flag. The update runs as a coroutine launched on the view model rather than
            // inline.
            case 1:
                ProjectSummary projectSummary = this.item;
                String id2 = projectSummary.id;
                ProjectPatch it = new ProjectPatch(null, Boolean.valueOf(!projectSummary.pinned), 127);
                Intrinsics.checkNotNullParameter("id", id2);
                EditorViewModel viewModel = this.viewModel;
                viewModel.launch(null, new ProjectPatchTask(viewModel, id2, it, null));
                return Unit.INSTANCE;
            case 2:
                String id3 = this.item.id;
                RequestRunner entry = new RequestRunner(id3);
                this.viewModel.pushNav(entry);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 clears the draft text but keeps the current mode. It
            // then pushes the same navigation entry as kind 2.
            default:
                EditorViewModel editorViewModel = this.viewModel;
                editorViewModel.updateDraft("", editorViewModel.getMode());
                String id4 = this.item.id;
                RequestRunner entry2 = new RequestRunner(id4);
                editorViewModel.pushNav(entry2);
                return Unit.INSTANCE;
        }
    }
}
