/*
 * The branches of app.sayit.tasks.ActionDispatcher whose classes are not yet in the build: the
 * state launcher (2, app.ui2.StateHolder and v2.ScopeLauncher), the preference store (3), the
 * permission item handler (4, created by app.recording2.PermissionItems with the
 * app.access.PermissionHelper, the context, the autostart.Vendor and the state; autostart.*,
 * app.sayit.picker.PermissionRequester and a.PermissionChecks are missing) and the permission
 * request of every other kind. Each joins ActionDispatcher.kt again once its classes compile;
 * until then this file stays out of the build (README).
 */
package app.sayit.tasks

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Process
import io.sentry.internal.debugmeta.c_2
import app.ui2.StateHolder
import app.ui2.Result
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import app.recording2.OemItem
import app.recording2.PermissionItem
import app.recording2.PermissionState
import app.recording2.StdItem
import autostart.AccessState
import vendor.jump.JumpLauncher
import vendor.jump.Vendor
import u0.MutableValue
import u0.ValueHolder
import v2.LaunchCallback
import v2.LaunchConfig
import v2.LaunchJob
import v2.ScopeLauncher
import kotlinx.coroutines.CoroutineScope
import app.sayit.picker.PermissionKind
import app.access.PermissionHelper as PermissionManager
import app.sayit.picker.PermissionRequester
import app.sayit.picker.PermissionStatus
import a.PermissionChecks
            2 -> {
                val holder = first as StateHolder
                val scopeLauncher = second as ScopeLauncher
                val config = third as LaunchConfig
                val launchCallback = fourth as LaunchCallback
                if (holder.isEnabled()) {
                    val handler = holder.debugMetaRegistry
                    val aggregator = holder.onStart
                    val callback = holder.onEnd
                    val state = Ref.ObjectRef<LaunchJob>()
                    // The adapter gets the ref, not the job. The job is stored in it only after
                    // launch returns.
                    val wrappedStart = CallbackAdapter(handler, aggregator, state, 8)
                    val launcher = scopeLauncher.launcher
                    launcher.launch(config, launchCallback, wrappedStart, callback)
                    val launch = LaunchJob(scopeLauncher, launcher)
                    scopeLauncher.current.set(launch)
                    state.element = launch
                    holder.textStyle = launch
                }
                // Returns a new Result even when the holder is disabled and nothing is launched.
                return Result()
            }
            3 -> {
                val store = first as c_2
                val context = second as Context
                val requester = third as PermissionRequester
                val onChanged = fourth as Function0<*>
                val checked = arg as Boolean
                (store.f as SharedPreferences).edit().putBoolean("calendar-mirror", checked).apply()
                if (checked) {
                    val permission = PermissionChecks.checkSelfPermission(context, "android.permission.WRITE_CALENDAR")
                    // Android's PERMISSION_GRANTED is 0, and any other result asks for the
                    // calendar permission. Turning the option off never requests anything.
                    if (permission != 0) {
                        requester.requestPermission(PermissionKind.Calendar)
                    }
                }
                onChanged.invoke()
                return Unit
            }
            4 -> {
                val manager = first as PermissionManager
                val context = second as Context
                val vendor = third as Vendor
                val store = fourth as c_2
                val item = arg as PermissionItem
                when (item) {
                    is StdItem -> {
                        val status = manager.statusOf(item.permission).ordinal
                        if (status == 0 || status == 3) {
                            return PermissionState.Granted
                        }
                    }
                    is OemItem -> {
                        val key = item.item
                        var access = AccessState.Unknown
                        // Any failure while probing the vendor settings leaves the state unknown
                        try {
                            // Vendors other than the first two are never probed and report Acked
                            // or Unknown.
                            when (vendor.ordinal) {
                                0 -> {
                                    // Keys without an op code in the map leave the state unknown.
                                    val op = (JumpLauncher.vendorIntentMap as Map<Any?, Any?>)[key] as Int?
                                    if (op != null) {
                                        val appOps = context.getSystemService("appops") as AppOpsManager
                                        // The int-code overload of checkOpNoThrow is not in the
                                        // public SDK, so it is reached by reflection. If the
                                        // lookup fails, the state stays unknown.
                                        val mode = AppOpsManager::class.java
                                            .getMethod(
                                                "checkOpNoThrow",
                                                Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType,
                                                String::class.java,
                                            )
                                            .invoke(appOps, op, Process.myUid(), context.packageName) as? Int
                                        if (mode != null) {
                                            // 0 is AppOpsManager.MODE_ALLOWED, and every other
                                            // mode counts as denied.
                                            access = if (mode == 0) AccessState.Allowed else AccessState.Denied
                                        }
                                    }
                                }
                                1 -> {
                                    val path = when (key.ordinal) {
                                        0 -> "control_locked_screen_action"
                                        1 -> "start_bg_activity"
                                        // The third key has no provider path, so its state stays
                                        // unknown.
                                        2 -> null
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    if (path != null) {
                                        val vivoUri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/$path")
                                        val cursor = context.contentResolver.query(vivoUri, null, "pkgname = ?", arrayOf(context.packageName), null)
                                        // A missing cursor, an empty result or a missing
                                        // currentstate column leaves the state unknown.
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
                        // The acknowledgement only matters when the state is unknown. A denied
                        // item reports Missing even if acknowledged.
                        val acked = (store.f as SharedPreferences).getBoolean("ack:${key.value}", false)
                        if (access == AccessState.Allowed) {
                            return PermissionState.Granted
                        }
                        if (access != AccessState.Denied) {
                            return if (acked) PermissionState.Acked else PermissionState.Unknown
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return PermissionState.Missing
            }
            else -> {
                val requested = first as MutableValue
                val h = second as PermissionManager
                val g = third as Context
                val callback = fourth as MutableValue
                val results = arg as Map<*, *>
                val requesterValue = requested.value as PermissionKind?
                if (requesterValue != null) {
                    // Cleared before handling, so a later result without a new request is ignored.
                    requested.value = null
                    var act: Activity? = g as? Activity
                    if (act == null) {
                        // Unwrap context wrappers until an activity is found
                        var current: Context = g
                        // If the chain ends without an Activity, rationale checks are skipped and
                        // a refusal counts as Blocked.
                        while (current is ContextWrapper) {
                            val maybe = current as? Activity
                            if (maybe != null) {
                                act = maybe
                                break
                            }
                            current = current.baseContext
                            act = current as? Activity
                        }
                    }
                    val activity = act
                    // An empty result map counts as granted.
                    val granted = results.values.all { it as Boolean }
                    val anyRationale = activity != null && run {
                        val perms = Build.VERSION.SDK_INT
                        val list = when (requesterValue.ordinal) {
                            0 -> listOf("android.permission.RECORD_AUDIO")
                            // Below API 33 notifications need no runtime permission, so no
                            // rationale is checked.
                            1 -> if (perms >= 33) listOf("android.permission.POST_NOTIFICATIONS") else emptyList()
                            2 -> listOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                            3 -> listOf("android.permission.ACCESS_COARSE_LOCATION")
                            // These kinds have no runtime permission to explain, so a refusal is
                            // always recorded as Blocked.
                            4, 5, 6 -> emptyList()
                            else -> throw NoWhenBranchMatchedException()
                        }
                        !list.isEmpty() && list.any { p0 -> activity.shouldShowRequestPermissionRationale(p0) }
                    }
                    val state = if (granted) {
                        PermissionStatus.Granted
                    } else if (anyRationale) {
                        PermissionStatus.Denied
                    } else {
                        PermissionStatus.Blocked
                    }
                    // The flag is rewritten on every result, so a later grant or rationale clears
                    // it.
                    h.prefs.edit().putBoolean("blocked:${requesterValue.name}", state == PermissionStatus.Blocked).apply()
                    (callback.value as (Any?, Any?) -> Any?).invoke(requesterValue, h.statusOf(requesterValue))
                }
                return Unit
            }
