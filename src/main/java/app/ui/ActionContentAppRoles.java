/*
 * Kind 1 of app.ui.ActionContent (PermissionScreenKt.renderRow's restart), which no file creates, moved
 * here verbatim with its constructor; kind 0 (NumberedRow's restart) stays in ActionContent.java.
 * Out of the build (README).
 */
/*
 * Replays a stored row call when h runs. Kind 0 comes from the first constructor and calls
 * RecordScreensKt.NumberedRow; kind 1 comes from the second and calls
 * PermissionScreenKt.renderRow. Both pass label, enabled and action. The two constructors differ
 * only in parameter order, so the one a caller picks decides the branch.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.permission.PermissionScreenKt;

public final class ActionContentAppRoles implements j7.e_2 {
    /**
     * Set to 0 or 1 only by the constructors.
     */
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final j7.a_2 action;
    /**
     * index and flags swap roles between kinds. Kind 0 passes index unchanged and runs flags|1
     * through B. Kind 1 runs index|1 through B and passes flags unchanged as renderRow's second
     * argument.
     */
    public final int index;
    public final int flags;

    public ActionContentAppRoles(String label, int index, boolean enabled, j7.a_2 action, int flags) {
        this.kind = 0;
        this.label = label;
        this.index = index;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    public ActionContentAppRoles(String label, boolean enabled, j7.a_2 action, int index, int flags) {
        this.kind = 1;
        this.label = label;
        this.enabled = enabled;
        this.action = action;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            default:
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                // Unlike kind 0, the value sent to B here comes from index, not flags.
                PermissionScreenKt.renderRow(u0.x_2.B(this.index | 1), this.flags, this.action, this.label, composer2, this.enabled);
                return u6.b0_2.a;
        }
    }
}
