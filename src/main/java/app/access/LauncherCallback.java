/*
 * Adapter with two modes that stores the requested PermissionKind into shared state and then fires
 * its launcher. The stored kind is the same pendingKind that rememberPermissions gives to its
 * result handlers.
 */
package app.access;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.runtime.MutableState;

import android.content.Intent;
import app.sayit.picker.PermissionKind;


import u6.b0_2;

public final class LauncherCallback implements j7.e_2 {
    public final int kind;
    public final MutableState state;
    public final ManagedActivityResultLauncher launcher;

    public LauncherCallback(MutableState state, ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.state = state;
        this.launcher = launcher;
    }

    @Override
    public final Object h(Object first, Object second) {
        // Kind 0 expects a String[] of permission names. Any other kind expects an Intent.
        switch (kind) {
            case 0:
                {
                    PermissionKind permissionKind = (PermissionKind) first;
                    String[] names = (String[]) second;
                    state.setValue(permissionKind);
                    this.launcher.launch(names);
                    return b0_2.a;
                }
            default:
                {
                    ManagedActivityResultLauncher launcher = this.launcher;
                    PermissionKind permissionKind = (PermissionKind) first;
                    Intent intent = (Intent) second;
                    state.setValue(permissionKind);
                    try {
                        // Launch failures on the Intent path are caught and reported, so the
                        // recorded kind may remain set.
                        launcher.launch(intent);
                    } catch (Throwable th) {
                        u6.a_2.b(th);
                    }
                    return b0_2.a;
                }
        }
    }
}
