package app.chat;

import app.remote.ProjectPatch;
import app.functions.Callback;
import app.kotlin.Intrinsics;
import app.model.ProjectSummary;
import app.recording.ui.EditorViewModel;
import app.recording.ui.NavEntry;
import app.sync.CoroutineStateMachine;
import app.util.Unit;

/**
 * Runs one project action chosen by kind: 0 sets nav, 1 toggles pinned, 2 pushes nav, and any
 * other value clears the draft and then pushes nav.
 */
public final class ActionLambda implements Callback {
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
            case 1:
                ProjectSummary projectSummary = this.item;
                String id2 = projectSummary.id;
                // The patch carries only the flipped pinned flag. The update runs in a coroutine,
                // so this call returns before it finishes.
                ProjectPatch it = new ProjectPatch(null, Boolean.valueOf(!projectSummary.pinned), 127);
                Intrinsics.checkNotNullParameter("id", id2);
                EditorViewModel viewModel = this.viewModel;
                viewModel.launch(null, new CoroutineStateMachine(viewModel, id2, it, null, 9));
                return Unit.INSTANCE;
            case 2:
                String id3 = this.item.id;
                NavEntry entry = new NavEntry(id3);
                this.viewModel.pushNav(entry);
                return Unit.INSTANCE;
            default:
                EditorViewModel editorViewModel = this.viewModel;
                // Clears the draft text before navigating, and keeps the current mode.
                editorViewModel.updateDraft("", editorViewModel.getMode());
                String id4 = this.item.id;
                NavEntry entry2 = new NavEntry(id4);
                editorViewModel.pushNav(entry2);
                return Unit.INSTANCE;
        }
    }
}
