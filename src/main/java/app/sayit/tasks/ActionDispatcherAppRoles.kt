/*
 * The branches of app.sayit.tasks.ActionDispatcher whose classes are not yet in the build: the
 * state launcher (2, app.ui2.StateHolder and v2.ScopeLauncher), the preference store (3) and the
 * permission request of every other kind (app.sayit.picker.PermissionRequester and
 * a.PermissionChecks are missing); the permission item handler (4) is back in ActionDispatcher.kt. Each joins ActionDispatcher.kt again once its classes compile;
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
            /**
             * When holder.isEnabled() is false nothing is launched and a fresh Result is still
             * returned. Otherwise the steps run in a fixed order: launch through
             * scopeLauncher.launcher, wrap the launcher in a LaunchJob, publish it as
             * scopeLauncher.current, put it into the shared ref, then store it on
             * holder.textStyle.
             */
            2 -> {
                val holder = first as StateHolder
                val scopeLauncher = second as ScopeLauncher
                val config = third as LaunchConfig
                val launchCallback = fourth as LaunchCallback
                if (holder.isEnabled()) {
                    val handler = holder.debugMetaRegistry
                    val aggregator = holder.onStart
                    val callback = holder.onEnd
                    // The ref is handed to CallbackAdapter while still empty, and the LaunchJob is
                    // put into it only after launcher.launch returns. So the adapter can reach the
                    // job only by reading state.element later, and any read made during launch
                    // finds null.
                    val state = Ref.ObjectRef<LaunchJob>()
                    val wrappedStart = CallbackAdapter(handler, aggregator, state, 8)
                    val launcher = scopeLauncher.launcher
                    launcher.launch(config, launchCallback, wrappedStart, callback)
                    val launch = LaunchJob(scopeLauncher, launcher)
                    scopeLauncher.current.set(launch)
                    state.element = launch
                    holder.textStyle = launch
                }
                return Result()
            }
            /**
             * The "calendar-mirror" flag is written before any permission check, so the stored
             * choice stands even if the permission is later refused. onChanged runs on every path,
             * whether or not a request was made.
             */
            3 -> {
                val store = first as c_2
                val context = second as Context
                val requester = third as PermissionRequester
                val onChanged = fourth as Function0<*>
                val checked = arg as Boolean
                (store.f as SharedPreferences).edit().putBoolean("calendar-mirror", checked).apply()
                if (checked) {
                    val permission = PermissionChecks.checkSelfPermission(context, "android.permission.WRITE_CALENDAR")
                    // A WRITE_CALENDAR check that returns anything other than 0 leads to a
                    // Calendar request, and only when the toggle was switched on.
                    if (permission != 0) {
                        requester.requestPermission(PermissionKind.Calendar)
                    }
                }
                onChanged.invoke()
                return Unit
            }
            else -> {
                val requested = first as MutableValue
                val h = second as PermissionManager
                val g = third as Context
                val callback = fourth as MutableValue
                val results = arg as Map<*, *>
                // A null pending kind means no request is outstanding, so the result map is
                // ignored. The kind is cleared before the result is handled, so a second delivery
                // of the same result is dropped.
                val requesterValue = requested.value as PermissionKind?
                if (requesterValue != null) {
                    requested.value = null
                    var act: Activity? = g as? Activity
                    if (act == null) {
                        // Unwrap context wrappers until an activity is found
                        var current: Context = g
                        // Each step moves to baseContext and tests it as an Activity, so the
                        // search also succeeds when the innermost base is an Activity that is not
                        // itself a wrapper. If no Activity is found, act stays null.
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
                    // all() on an empty map is true, so an empty result counts as granted.
                    val granted = results.values.all { it as Boolean }
                    val anyRationale = activity != null && run {
                        val perms = Build.VERSION.SDK_INT
                        // Kind ordinals map to the runtime permissions whose rationale is checked:
                        // notifications only from API 33, and kinds 4 to 6 have none. An empty
                        // list means no rationale, so a refusal of those kinds ends as Blocked.
                        // Any other ordinal throws.
                        val list = when (requesterValue.ordinal) {
                            0 -> listOf("android.permission.RECORD_AUDIO")
                            1 -> if (perms >= 33) listOf("android.permission.POST_NOTIFICATIONS") else emptyList()
                            2 -> listOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                            3 -> listOf("android.permission.ACCESS_COARSE_LOCATION")
                            4, 5, 6 -> emptyList()
                            else -> throw NoWhenBranchMatchedException()
                        }
                        !list.isEmpty() && list.any { p0 -> activity.shouldShowRequestPermissionRationale(p0) }
                    }
                    // For example, a refused calendar request where READ_CALENDAR still shows a
                    // rationale gives Denied. The same refusal with no rationale, or with no
                    // Activity found, gives Blocked.
                    val state = if (granted) {
                        PermissionStatus.Granted
                    } else if (anyRationale) {
                        PermissionStatus.Denied
                    } else {
                        PermissionStatus.Blocked
                    }
                    // The flag is written on every result, so a grant or a plain denial clears an
                    // earlier Blocked mark. The callback is given h.statusOf, not the local state.
                    h.prefs.edit().putBoolean("blocked:${requesterValue.name}", state == PermissionStatus.Blocked).apply()
                    (callback.value as (Any?, Any?) -> Any?).invoke(requesterValue, h.statusOf(requesterValue))
                }
                return Unit
            }
