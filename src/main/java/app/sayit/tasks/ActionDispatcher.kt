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
import autostart.SettingsLauncher
import autostart.Vendor
import u0.MutableValue
import u0.ValueHolder
import v2.LaunchCallback
import v2.LaunchConfig
import v2.LaunchJob
import v2.ScopeLauncher
import kotlinx.coroutines.CoroutineScope
import w.AnimatedItem
import w.SliderState
import w.ThrottleState
import w.frameValue
import app.sayit.picker.PermissionKind
import app.access.PermissionHelper as PermissionManager
import app.sayit.picker.PermissionRequester
import app.sayit.picker.PermissionStatus
import a.PermissionChecks

/** Function object whose behaviour is chosen by [kind]; the meaning of the four captured values depends on it. */
class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch casts the captured values and arg for its kind, and a mismatch throws
        // ClassCastException. Every kind above 5 runs the last branch.
        when (kind) {
            0 -> {
                val previous = first as Ref.FloatRef
                val filter = third as ExponentialFilter
                val velocity = second as Ref.FloatRef
                val state = arg as SliderState
                val delta = (state.position.value as Number).toFloat() - previous.element
                val filtered = filter.filter(delta)
                previous.element = (state.position.value as Number).toFloat()
                velocity.element = (state.config.converter.invoke(state.offset) as Number).toFloat()
                // Stops when the filter output differs from the raw step by more than 0.5: a step
                // of 3 filtered to 2.4 stops it.
                if (abs(delta - filtered) > 0.5f) {
                    state.animating.value = false
                    state.onSettled.invoke()
                }
                return Unit
            }
            1 -> {
                val previous = first as Ref.FloatRef
                val logic = second as DecayLogic
                val target = third as DecayTarget
                val shouldStop = fourth as (Float) -> Boolean
                val state = arg as SliderState
                val position = state.position
                val settled = state.onSettled
                val animating = state.animating
                val value = position.value as Number
                val delta = value.toFloat() - previous.element
                if (!isOverThreshold(delta)) {
                    val remaining = delta - logic.decay(target, delta)
                    // Stop when the target did not take up the whole step
                    if (!isOverThreshold(remaining)) {
                        animating.value = false
                        settled.invoke()
                        return Unit
                    }
                    // previous only advances while the step stays within the threshold, and
                    // shouldStop sees that accumulated value.
                    previous.element = previous.element + delta
                }
                if (shouldStop.invoke(previous.element)) {
                    animating.value = false
                    settled.invoke()
                }
                return Unit
            }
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
                                    val op = (SettingsLauncher.minVersionCodes as Map<Any?, Any?>)[key] as Int?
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
                        val acked = (store.f as SharedPreferences).getBoolean("ack:${key.key}", false)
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
            5 -> {
                val f = first as Ref.FloatRef
                val h: ValueHolder = second as MutableValue
                val g = third as ThrottleState
                val i = fourth as CoroutineScope
                val frameTime = arg as Long
                val preferred = h.value as ValueHolder?
                val effectiveFrameTime = if (preferred != null) (preferred.value as Number).toLong() else frameTime
                val items = g.items
                // Restarts the timeline on the first frame, while lastTime is still
                // Long.MIN_VALUE, or when the frame scale changed since the last sync.
                val needsSync = g.lastTime == Long.MIN_VALUE || f.value != frameValue(i.frameTime())
                if (needsSync) {
                    g.lastTime = frameTime
                    val content = items.content
                    var idx = 0
                    val total = items.size
                    while (idx < total) {
                        (content[idx] as AnimatedItem).pending = true
                        idx++
                    }
                    f.value = frameValue(i.frameTime())
                }
                val frameScale = f.value
                // A zero scale would divide by zero below, so items jump to their initial values
                // and stay pending.
                if (frameScale == 0f) {
                    val content = items.content
                    var idx = 0
                    val total = items.size
                    while (idx < total) {
                        val item = content[idx] as AnimatedItem
                        val init = item.spec.initial
                        item.value.value = init
                        item.pending = true
                        idx++
                    }
                } else {
                    // Elapsed time is divided by the scale: 32 ms since lastTime at scale 2 gives
                    // 16.
                    val animationTime = ((effectiveFrameTime - g.lastTime) / frameScale).toLong()
                    val all = items.content
                    var all_active = true
                    var idx = 0
                    val total = items.size
                    while (idx < total) {
                        val item = all[idx] as AnimatedItem
                        if (!item.finished) {
                            item.owner.flag.value = false
                            if (item.pending) {
                                item.pending = false
                                // A pending item starts at the current animation time, so its
                                // relative time begins at 0.
                                item.offset = animationTime
                            }
                            val relativeTime = animationTime - item.offset
                            val newValue = item.spec.valueAt(relativeTime)
                            item.value.value = newValue
                            item.finished = item.spec.isFinishedAt(relativeTime)
                        }
                        if (!item.finished) {
                            all_active = false
                        }
                        idx++
                    }
                    // True while at least one item is unfinished.
                    g.active.value = !all_active
                }
                return Unit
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
        }
    }

    /**
     * Parameters are listed as first, third, second, fourth and forwarded into their slots as kind
     * 0.
     */
    constructor(first: Ref.FloatRef, third: ExponentialFilter, second: Ref.FloatRef, fourth: c_2) :
        this(first, second, third, fourth, 0)

    constructor(second: MutableValue, third: ThrottleState, first: Ref.FloatRef, fourth: CoroutineScope) :
        this(first, second, third, fourth, 5)
}
