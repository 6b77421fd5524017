/*
 * Calls one of two composables again with arguments captured at construction. Kind 0 calls
 * NotesScreenKt.ProjectRow with a view model and project, and any other kind calls
 * ComponentsKt.ToggleRow with a title and subtitle; flag and action go to both unchanged.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import app.model.ProjectSummary;

import app.recording.ui.EditorViewModel;

import app.ui3.ComponentsKt;

public final class DeferredContent implements j7.e_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final j7.a_2 action;
    /**
     * Change bits recorded by the caller; h passes them on with bit 0 set, through u0.w_2.A,
     * rather than the Integer h receives.
     */
    public final int changed;

    public DeferredContent(Object primary, Object secondary, boolean flag, j7.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o1) {
        // primary and secondary are cast by kind, so the kind given to the constructor must match
        // what was stored: a view model and project for 0, two strings otherwise.
        switch (kind) {
            case 0:
                {
                    EditorViewModel viewModel = (EditorViewModel) this.primary;
                    ProjectSummary project = (ProjectSummary) this.secondary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int updatedChanged = u0.w_2.A(changed | 1);
                    NotesScreenKt.ProjectRow(viewModel, project, flag, action, composer, updatedChanged);
                    break;
                }
            default:
                {
                    String title = (String) this.primary;
                    String subtitle = (String) this.secondary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int updatedChanged = u0.w_2.A(changed | 1);
                    ComponentsKt.ToggleRow(title, subtitle, flag, action, composer, updatedChanged);
                    break;
                }
        }
        return u6.b0_2.a;
    }
}
