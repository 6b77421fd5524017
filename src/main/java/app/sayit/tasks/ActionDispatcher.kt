/*
 * Maps a permission item to a PermissionState for kind 4. The four captured values are cast to a
 * permission manager, a Context, a Vendor and an EntrySettings store, and the argument is cast to
 * a PermissionItem. Standard items are judged only by the manager's status. OEM items are probed
 * through a vendor-specific mechanism, and the result is combined with a stored acknowledgement
 * flag. Probe errors are swallowed, so an unreadable vendor setting falls back to that flag, and
 * only an explicit denial or an ungranted standard item yields Missing.
 */
package app.sayit.tasks

import android.app.AppOpsManager
import android.content.Context
import android.net.Uri
import android.os.Process
import app.access.PermissionHelper as PermissionManager
import app.draft.EntrySettings
import app.permission.OemItem
import app.permission.StdItem
import app.recording2.PermissionItem
import app.recording2.PermissionState
import vendor.jump.JumpLauncher
import vendor.jump.PermissionState as AccessState
import vendor.jump.Vendor

/** Function object (the app's j7.c_2, a Function1) whose behaviour is chosen by [kind]; the meaning of the four captured values depends on it. */
class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : j7.c_2<Any?, Any?> {
    /**
     * The unchecked-cast warning comes from treating the launcher's intent map as Map<Any?, Any?>
     * in the OEM branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Kind 4 is the permission guide's status lookup (PermissionItems.buildCapabilities); the other
        // branches stand in ActionDispatcherLibraryRoles.kt and ActionDispatcherAppRoles.kt until their
        // classes compile; a kind with no branch here throws.
        when (kind) {
            4 -> {
                // Each cast throws ClassCastException when a captured value has another type, so
                // the values must be supplied in exactly this order.
                val manager = first as PermissionManager
                val context = second as Context
                val vendor = third as Vendor
                val store = fourth as EntrySettings
                val item = arg as PermissionItem
                when (item) {
                    is StdItem -> {
                        // Only the ordinal is compared: statuses 0 and 3 both count as granted,
                        // and any other status falls through to Missing at the end.
                        val status = PermissionManager.statusOf(manager, item.p).ordinal
                        if (status == 0 || status == 3) {
                            return PermissionState.Granted
                        }
                    }
                    is OemItem -> {
                        val key = item.item
                        // Starts as Unknown and becomes Allowed or Denied only when a probe
                        // returns a readable answer.
                        var access = AccessState.Unknown
                        // Any failure while probing the vendor settings leaves the state unknown
                        try {
                            // Vendors with ordinals other than 0 and 1 have no probe, so their
                            // items depend only on the acknowledgement flag.
                            when (vendor.ordinal) {
                                0 -> {
                                    // A key missing from the map gives null and leaves access
                                    // Unknown.
                                    val op = (JumpLauncher.vendorIntentMap as Map<Any?, Any?>)[key] as Int?
                                    if (op != null) {
                                        val appOps = context.getSystemService("appops") as AppOpsManager
                                        // Reflection finds the checkOpNoThrow overload that takes
                                        // an int op code, a uid and a package name. A missing
                                        // method or a failed call throws and is caught below.
                                        val mode = AppOpsManager::class.java
                                            .getMethod(
                                                "checkOpNoThrow",
                                                Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType,
                                                String::class.java,
                                            )
                                            .invoke(appOps, op, Process.myUid(), context.packageName) as? Int
                                        if (mode != null) {
                                            // Mode 0 is AppOpsManager.MODE_ALLOWED; any other mode
                                            // counts as Denied.
                                            access = if (mode == 0) AccessState.Allowed else AccessState.Denied
                                        }
                                    }
                                }
                                1 -> {
                                    // The key ordinal picks the provider path. Ordinal 2 has none,
                                    // so that item stays Unknown for this vendor.
                                    val path = when (key.ordinal) {
                                        0 -> "control_locked_screen_action"
                                        1 -> "start_bg_activity"
                                        2 -> null
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    if (path != null) {
                                        val vivoUri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/$path")
                                        // A null cursor, an empty result or a missing currentstate
                                        // column all leave stateCode null.
                                        val cursor = context.contentResolver.query(vivoUri, null, "pkgname = ?", arrayOf(context.packageName), null)
                                        val stateCode = cursor?.use {
                                            if (it.moveToFirst()) {
                                                val column = it.getColumnIndex("currentstate")
                                                if (column >= 0) it.getInt(column) else null
                                            } else {
                                                null
                                            }
                                        }
                                        if (stateCode != null) {
                                            access = if (stateCode == 0) AccessState.Allowed else AccessState.Denied
                                        }
                                    }
                                }
                            }
                        } catch (_: Throwable) {
                        }
                        // The flag is keyed by the item's value and reads as false when it was
                        // never stored.
                        val acked = store.prefs.getBoolean("ack:${key.value}", false)
                        if (access == AccessState.Allowed) {
                            return PermissionState.Granted
                        }
                        if (access != AccessState.Denied) {
                            // For example, an Unknown probe on an item whose flag was saved as
                            // true reports Acked instead of Unknown.
                            return if (acked) PermissionState.Acked else PermissionState.Unknown
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Reached by an ungranted standard item or a Denied OEM item; the acknowledgement
                // flag never overrides a denial.
                return PermissionState.Missing
            }
            else -> throw IllegalArgumentException("ActionDispatcher has no kind " + kind + " in the build")
        }
    }
}
