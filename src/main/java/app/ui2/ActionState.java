/*
 * Immutable holder of the permission states behind an action's texts, plus flags for whether the
 * action is enabled and visible; every field is set once, in the constructor.
 */
package app.ui2;

import app.access.PermissionState;

public final class ActionState {
    public final PermissionState primaryText;
    public final PermissionState secondaryText;
    public final PermissionState tertiaryText;
    public final PermissionState helpText;
    public final boolean enabled;
    public final boolean visible;

    public ActionState(PermissionState permissionState, PermissionState permissionState2, PermissionState permissionState3, PermissionState permissionState4, PermissionState permissionState5, boolean z, boolean z2) {
        this.primaryText = permissionState;
        this.secondaryText = permissionState2;
        this.tertiaryText = permissionState3;
        this.helpText = permissionState5;
        this.enabled = z;
        this.visible = z2;
    }
}
