/*
 * Sends a permission request either to a runtime dialog launcher, as an array of permission names,
 * or to a settings launcher, as an Intent from PermissionHelper.requestIntent. The route depends
 * on the kind and on its current PermissionState. Both launchers are LauncherCallback instances
 * made in rememberPermissions.
 */
package app.access;

import android.content.Context;
import android.os.Build;
import app.sayit.picker.PermissionKind;

import java.util.List;

public final class PermissionRequester {
    public final PermissionHelper permissions;
    public final LauncherCallback dialogLauncher;
    public final LauncherCallback settingsLauncher;

    public PermissionRequester(Context context, PermissionHelper permissions, LauncherCallback dialogLauncher, LauncherCallback settingsLauncher) {
        this.permissions = permissions;
        this.dialogLauncher = dialogLauncher;
        this.settingsLauncher = settingsLauncher;
    }

    public final void requestPermission(PermissionKind kind) {
        PermissionHelper permissions = this.permissions;
        PermissionState statusOf = PermissionHelper.statusOf(permissions, kind);
        // These kinds, and blocked permissions, can only be changed in system settings.
        int ordinal = (kind != PermissionKind.ExactAlarm && kind != PermissionKind.BatteryUnrestricted && kind != PermissionKind.VolumeKeyService
                && statusOf != PermissionState.Blocked ? PermissionRoute.SystemDialog : PermissionRoute.SystemSettings).ordinal();
        LauncherCallback settingsLauncher = this.settingsLauncher;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new u6.j_2();
            }
            settingsLauncher.h(kind, permissions.requestIntent(kind));
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // The case numbers assume PermissionKind's declaration order. Cases 0 to 3 map to audio,
        // notifications, calendar and coarse location, and cases 4 to 6 never have names.
        int kindOrdinal = kind.ordinal();
        List names = v6.r_2.e;
        switch (kindOrdinal) {
            case 0:
                names = io.sentry.config.a_2.L("android.permission.RECORD_AUDIO");
                break;
            case 1:
                // Below SDK 33 the notification case leaves the list empty, so it goes to the
                // settings route.
                if (sdkInt >= 33) {
                    names = io.sentry.config.a_2.L("android.permission.POST_NOTIFICATIONS");
                }
                break;
            case 2:
                names = v6.l_2.X(new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"});
                break;
            case 3:
                names = io.sentry.config.a_2.L("android.permission.ACCESS_COARSE_LOCATION");
                break;
            case 4:
            case 5:
            case 6:
                break;
            default:
                throw new u6.j_2();
        }
        // Nothing to ask for at runtime: fall back to the settings screen.
        if (names.isEmpty()) {
            settingsLauncher.h(kind, permissions.requestIntent(kind));
            return;
        }
        Object[] array = names.toArray(new String[0]);
        // The kind is passed along with the names, so the launcher can record which kind is
        // pending.
        dialogLauncher.h(kind, array);
    }
}
