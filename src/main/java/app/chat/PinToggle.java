/*
 * Renders the pin row's text action for one project. The label reads Unpin or Pin from
 * project.pinned, the click handler is an ActionLambda built from the project and view model, and
 * the action is enabled from the pinned state and the pinned count.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

import app.notes.reorganize.Localizer;

import app.model.ProjectSummary;

import app.recording.ui.EditorViewModel;

import app.ui3.ComponentsKt;

public final class PinToggle implements j7.f_2 {
    public final ProjectSummary project;
    public final EditorViewModel viewModel;
    public final int pinnedCount;

    public PinToggle(int pinnedCount, ProjectSummary project, EditorViewModel viewModel) {
        this.project = project;
        this.viewModel = viewModel;
        this.pinnedCount = pinnedCount;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        ProjectSummary project = this.project;
        boolean pinned = project.pinned;
        RowScope scope = (RowScope) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        k7.j_2.e("$this$QzFact", scope);
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String zh;
            String en;
            if (pinned) {
                zh = "取消置顶";
                en = "Unpin";
            } else {
                zh = "置顶";
                en = "Pin";
            }
            // Example: with three pinned, an unpinned project gets a disabled Pin action while a
            // pinned one keeps Unpin enabled.
            String label = Localizer.pick(zh, en);
            EditorViewModel viewModel = this.viewModel;
            // The ActionLambda is remembered keyed on both instances and rebuilt only when either
            // changes or nothing is stored yet; | keeps both changedInstance calls running.
            boolean keysChanged = composer.changedInstance(viewModel) | composer.changedInstance(project);
            Object onClick = composer.rememberedValue();
            if (keysChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionLambda(1, project, viewModel);
                composer.updateRememberedValue(onClick);
            }
            // Pinning is allowed only while fewer than three are pinned; unpinning always is.
            ComponentsKt.TextAction(label, (j7.a_2) onClick, null, pinned || this.pinnedCount < 3, false, false, null,
                    composer, 0, 244);
        } else {
            composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
