/*
 * The result handler of the settings screen that PermissionSupport.rememberPermissions opens for
 * a permission the dialog can't grant (kind 23 of its group): it takes the pending kind, clears
 * it, and hands the kind and its status after the return to the caller's onResult.
 */
package app.sayit.jobs;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.access.PermissionHelper;
import app.sayit.picker.PermissionKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonVariant implements j7.c_2 {
    public final MutableState pendingKind;
    public final State onResult;
    public final PermissionHelper permissions;

    public ButtonVariant(MutableState pendingKind, State onResult, PermissionHelper permissions, int kind) {
        this.pendingKind = pendingKind;
        this.onResult = onResult;
        this.permissions = permissions;
    }

    @Override
    public final Object j(Object activityResult) {
        PermissionKind kind = (PermissionKind) pendingKind.getValue();
        if (kind != null) {
            pendingKind.setValue(null);
            ((Function2) onResult.getValue()).invoke(kind, PermissionHelper.statusOf(permissions, kind));
        }
        return Unit.INSTANCE;
    }
}
