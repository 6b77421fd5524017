/*
 * Renders the editor section as a two-argument composable callback that closes over an
 * EditorViewModel.
 */
package app.recording.ui;

import androidx.compose.runtime.Composer;
import app.permissions.PermissionChecks;

public final class ScopeAction implements j7.e_2 {
    public final int variant;
    public final EditorViewModel scope;

    /**
     * The flags argument is not stored. Only variant and the view model are kept.
     */
    public ScopeAction(EditorViewModel editorViewModel, int flags, int variant) {
        this.variant = variant;
        this.scope = editorViewModel;
    }

    @Override // j7.e_2
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every variant takes the same path: it calls EditorSection with the stored view
                // model, the composer and u0.w_2.A(1), then returns Unit.
                PermissionChecks.EditorSection(this.scope, composer, u0.w_2.A(1));
                return u6.Unit.a;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PermissionChecks.EditorSection(this.scope, composer, u0.w_2.A(1));
                return u6.Unit.a;
            }
        }
    }
}
