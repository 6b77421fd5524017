/*
 * Decides how to ask for a permission and hands the request to one of two PermissionResultHandler
 * callbacks. ExactAlarm, BatteryUnrestricted, VolumeKeyService and any permission whose status is
 * Blocked go straight to settingsRequester with the manager's permissionIntent. The rest are
 * mapped to Android runtime permission names and passed to requester. An empty mapping also falls
 * back to settings.
 */
package app.sayit.picker;

import android.content.Context;
import android.os.Build;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import app.checks.Intrinsics;
import app.collections.EmptyList;
import app.collections.ListKt;
import app.lists.PermissionList;

/**
 * Routes a permission request either to the runtime-permission launcher or, for special or
 * blocked permissions and those without runtime names, to the settings launcher.
 */
public final class PermissionRequester {
	public final PermissionManager permissions;
	public final PermissionResultHandler requester;
	public final PermissionResultHandler settingsRequester;

	public PermissionRequester(Context context, PermissionManager permissions, PermissionResultHandler requester,
									   PermissionResultHandler settingsRequester) {
		Intrinsics.checkParameterNotNull("context", context);
		Intrinsics.checkParameterNotNull("permissions", permissions);
		this.permissions = permissions;
		this.requester = requester;
		this.settingsRequester = settingsRequester;
	}

	public final void requestPermission(PermissionKind permission) {
		PermissionManager permissionManager = this.permissions;
		boolean blocked = PermissionManager.statusOf(permissionManager, permission) == PermissionStatus.Blocked;
		boolean useDialog = (permission == PermissionKind.ExactAlarm || permission == PermissionKind.BatteryUnrestricted || permission == PermissionKind.VolumeKeyService || blocked) ? false : true;
		// SystemDialog's ordinal is 0, and the literal 1 selects the settings case, so the cases
		// below follow RequestRoute's declaration order.
		switch (useDialog ? RequestRoute.SystemDialog.ordinal() : 1) {
			case 0: {
				List list;
				// Cases follow PermissionKind's declaration order, from Microphone at 0 to
				// VolumeKeyService at 6.
				switch (permission.ordinal()) {
					case 0:
						list = PermissionList.of("android.permission.RECORD_AUDIO");
						break;
					case 1:
						// POST_NOTIFICATIONS exists only from API 33; on API 31, for example, the
						// list is empty and Notifications goes to settings instead.
						list = Build.VERSION.SDK_INT >= 33 ? PermissionList.of("android.permission.POST_NOTIFICATIONS") : EmptyList.INSTANCE;
						break;
					case 2:
						list = ListKt.listOf(new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"});
						break;
					case 3:
						list = PermissionList.of("android.permission.ACCESS_COARSE_LOCATION");
						break;
					case 4:
					case 5:
					case 6:
						list = EmptyList.INSTANCE;
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}
				if (list.isEmpty()) {
					this.settingsRequester.invoke(permission, permissionManager.permissionIntent(permission));
					return;
				} else {
					// A zero-length array lets toArray allocate a String[] of the list's size.
					this.requester.invoke(permission, list.toArray(new String[0]));
					return;
				}
			}
			case 1:
				this.settingsRequester.invoke(permission, permissionManager.permissionIntent(permission));
				return;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
}
