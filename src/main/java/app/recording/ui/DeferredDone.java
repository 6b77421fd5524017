/*
 * No-argument callback that selects the captured project on the editor view model and then
 * releases the captured HoldLock; both kinds run the same two steps in that order, and the result
 * is always u6.b0_2.a.
 */
package app.recording.ui;

import app.model.ProjectSummary;
import app.sayit.async.HoldLock;

public final class DeferredDone implements j7.a_2 {
    public final int kind;
    public final EditorViewModel viewModel;
    public final ProjectSummary note;
    public final HoldLock onDone;

    public DeferredDone(EditorViewModel viewModel, ProjectSummary note, HoldLock onDone, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.note = note;
        this.onDone = onDone;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.viewModel.selectProject(this.note);
                HoldLock.release(this.onDone);
                break;
            default:
                this.viewModel.selectProject(this.note);
                HoldLock.release(this.onDone);
                break;
        }
        return u6.b0_2.a;
    }
}
