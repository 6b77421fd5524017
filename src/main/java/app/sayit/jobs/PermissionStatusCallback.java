/*
 * The result handler of the runtime permission dialog that PermissionSupport.rememberPermissions
 * registers (kind 7 of its group). It takes the pending kind, clears it, records whether the
 * refusal is final ("blocked:<kind>", when the system offers no rationale any more), and hands the
 * kind and its fresh status to the caller's onResult.
 */
package app.sayit.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.access.PermissionHelper;
import app.sayit.picker.PermissionKind;
import app.access.PermissionState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionStatusCallback implements j7.c_2 {
    public final MutableState pendingKind;
    public final PermissionHelper permissions;
    public final Context context;
    public final State onResult;

    public PermissionStatusCallback(MutableState pendingKind, PermissionHelper permissions, Context context, State onResult, int kind) {
        this.pendingKind = pendingKind;
        this.permissions = permissions;
        this.context = context;
        this.onResult = onResult;
    }

    @Override
    public final Object j(Object arg) {
        Map results = (Map) arg;
        PermissionKind kind = (PermissionKind) pendingKind.getValue();
        // With no pending kind the result is dropped, so the preferences are not written and
        // onResult is not called.
        if (kind == null) {
            return Unit.INSTANCE;
        }
        // The pending kind is cleared before any other work, so a later result with no new request
        // falls into the early return above.
        pendingKind.setValue(null);
        Activity activity = null;
        Context current = context;
        // Walks the base-context chain until it reaches an Activity; if it finds none, activity
        // stays null.
        while (activity == null && current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                activity = (Activity) current;
            } else {
                current = ((ContextWrapper) current).getBaseContext();
            }
        }
        // Starts true, so an empty results map counts as granted; any value other than
        // Boolean.TRUE, null included, makes it false.
        boolean granted = true;
        for (Object value : results.values()) {
            granted &= Boolean.TRUE.equals(value);
        }
        // Without an activity no rationale is asked for, so a refusal always ends as Blocked.
        boolean rationale = false;
        if (activity != null) {
            for (String name : runtimeNames(kind)) {
                rationale |= activity.shouldShowRequestPermissionRationale(name);
            }
        }
        // For example, RECORD_AUDIO refused with no rationale gives Blocked, and refused with a
        // rationale gives Denied.
        PermissionState state = granted ? PermissionState.Granted : rationale ? PermissionState.Denied : PermissionState.Blocked;
        // Writes false for Granted or Denied, which clears an earlier block for the kind.
        permissions.prefs.edit().putBoolean("blocked:" + kind.name(), state == PermissionState.Blocked).apply();
        ((Function2) onResult.getValue()).invoke(kind, PermissionHelper.statusOf(permissions, kind));
        return Unit.INSTANCE;
    }

    /** The runtime permissions of a kind, as PermissionRequester asks for them. */
    private static String[] runtimeNames(PermissionKind kind) {
        switch (kind.ordinal()) {
            case 0:
                return new String[]{"android.permission.RECORD_AUDIO"};
            case 1:
                // Below API 33 the kind has no runtime permission, so rationale stays false.
                return Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.POST_NOTIFICATIONS"} : new String[0];
            case 2:
                return new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
            case 3:
                return new String[]{"android.permission.ACCESS_COARSE_LOCATION"};
            default:
                return new String[0];
        }
    }
}
