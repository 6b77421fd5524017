/*
 * The roles of app.sync.SessionState whose classes are not yet in the build: the audio input
 * router (selectAudioRoute and reset, over AudioRouteManager), the line files it deletes (LineFile),
 * the state collector that runSession runs once (StateSource, CapturedState, StateCollectBlock) and
 * the draft store, whose JsonFormat and ListCodec stand for the Json and serializers that the twin
 * store in app.auth.SessionState (saveDraft, SayItApp's lineStore) already uses. They join
 * SessionState.kt again once those classes compile; until then this file stays out of the build
 * (README). The calendar mirror's roles (getOrCreateCalendarId, updateCalendar, and its known-map
 * store of mirrored events) and the file reading that runs FileContentReader (requestDiscovery)
 * went back to SessionState.kt.
 */
package app.sync

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.CalendarContract
import android.text.Layout
import android.text.TextUtils
import app.adapters.DispatchingCallback
import app.auth.DiscoveryDocument
import app.auth.MissingDiscoveryField
import app.calendar.EventData
import app.callbacks.UnregisterAction
import app.checks.Requirements
import app.codecs.ListCodec
import app.codecs.MapCodec
import app.dispatch2.IntrinsicWidthProvider
import app.dispatch2.Measurable
import app.dispatch2.ParagraphSlice
import app.dispatch2.RangeComparator
import app.dispatch2.SpanRange
import app.dispatch2.SpanStyle2
import app.dispatch2.SpanUtils
import app.dispatch2.StyledText
import app.dispatch2.TextStyleSpec
import app.extract.Localized
import app.flow.ObservableValue
import app.flow.ObservableValueImpl
import app.fonts.FontResolver
import app.headers.HeaderChecks
import app.http.HttpMethods
import app.json.JsonFields
import app.media.PlaybackUsage
import app.net.RequestPayload
import app.net.UrlBuilder
import app.paragraph.ParagraphMeasure
import app.recording.AudioInput as AudioInputDevice
import app.recording.AudioRouteManager
import app.recording.HeadersBuilder
import app.recording.InputKind as InputSource
import app.launch.Trigger as LaunchSource
import app.recording.PlaybackConfigCallback
import app.recording.RouteChoice
import app.recording.RouteDecision
import app.recording.RouteReason
import app.sayit.LineFile
import app.sayit.tasks.NoOpAction
import app.sayit.tasks.PlaybackChangeHandler
import app.sayit.tasks.RouteResult
import app.sayit.tasks.StateCollectBlock
import app.sayit.tasks.TaskRunner
import app.serial.JsonFormat
import app.snapshot.CapturedState
import app.sync.DataStore
import app.textlayout.LineLookup
import app.textlayout.UrlSpan
import app.ui.AnnotationFilter
import app.units.ScreenDensity
import io.sentry.SentryOptions
import io.sentry.a7_2
import io.sentry.n5_2
import io.sentry.r6_2
import java.io.File
import java.io.IOException
import java.text.Bidi
import java.time.ZoneId
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * SessionStateAppRoles keeps its state in untyped fields whose meaning depends on the method that
 * uses them. For routing, primary is the AudioRouteManager, context is a TaskRunner whose get()
 * supplies the auto-routing switch, prefs is the current RouteChoice, extra is the release action
 * and payload is the TaskRunner passed in.
 */
class SessionStateAppRoles {
    /**
     * Calls reset first to undo any earlier route, then classifies the input devices and picks a
     * route from the auto-routing switch, the SDK level, the screen state, the trigger and which
     * headsets are present. It then tries to apply that route. The RouteChoice it stores in prefs
     * tells reset later whether Bluetooth must be released.
     */
    fun selectAudioRoute(trigger: LaunchSource, state: TaskRunner): RouteResult {
        reset()
        this.payload = state
        val routeManager = this.primary as AudioRouteManager
        val audioManager = routeManager.audioManager
        val devices = audioManager.getDevices(1)
        val inputs = ArrayList<AudioInputDevice>(devices.size)
        for (info in devices) {
            val id = info.id
            val type = info.type
            // Device type codes map to kinds as follows: 15 is BuiltinMic, 3 is Wired, 22 or 11 is
            // Usb, 7 is Bluetooth, 26 is Bluetooth only from SDK 31 on, and any other code is
            // Other.
            val source = if (type == 15) {
                InputSource.BuiltinMic
            } else if (type == 3) {
                InputSource.Wired
            } else if (type != 22 && type != 11) {
                if (type != 7 && (Build.VERSION.SDK_INT < 31 || type != 26)) {
                    InputSource.Other
                } else {
                    InputSource.Bluetooth
                }
            } else {
                InputSource.Usb
            }
            inputs.add(AudioInputDevice(id, source, info))
        }
        // Only the first device of each kind is kept, and USB devices count as wired.
        val builtin: AudioInputDevice? = inputs.firstOrNull { it.kind == InputSource.BuiltinMic }
        val wired: AudioInputDevice? = inputs.firstOrNull { it.kind == InputSource.Wired || it.kind == InputSource.Usb }
        val bluetooth: AudioInputDevice? = inputs.firstOrNull { it.kind == InputSource.Bluetooth }
        val autoRouting = (this.context as TaskRunner).get() as Boolean
        val powerManager = routeManager.context.getSystemService("power") as PowerManager
        val interactive: Boolean = powerManager.isInteractive
        val hasWired = wired != null
        val hasBluetooth = bluetooth != null
        // Media counts as playing if the manager reports music active or, from SDK 26, if
        // PlaybackUsage.hasMediaUsage accepts the usages of the active playback configurations.
        // Below SDK 26, with no music active, it is false.
        val mediaPlaying: Boolean = if (audioManager.isMusicActive) {
            true
        } else if (Build.VERSION.SDK_INT >= 26) {
            val usages = audioManager.activePlaybackConfigurations.map { configuration ->
                configuration.audioAttributes.usage
            }
            PlaybackUsage.hasMediaUsage(usages)
        } else {
            false
        }
        val sdk: Int = Build.VERSION.SDK_INT
        // The first matching rule wins, and a wired headset is preferred over Bluetooth. Example:
        // with auto-routing on, SDK 33, the screen interactive and a trigger other than Headset,
        // the result is Builtin/NotHeadsetTrigger even with a headset connected. With the screen
        // off and a wired headset, it is Wired. With the screen off, only Bluetooth present and
        // media playing, it is Builtin/MediaPlaying.
        val decision: RouteDecision = if (!autoRouting) {
            RouteDecision(RouteChoice.Builtin, RouteReason.AutoOff)
        } else if (sdk < 26) {
            RouteDecision(RouteChoice.Builtin, RouteReason.SystemTooOld)
        } else if (interactive && trigger != LaunchSource.Headset) {
            RouteDecision(RouteChoice.Builtin, RouteReason.NotHeadsetTrigger)
        } else if (hasWired) {
            RouteDecision(RouteChoice.Wired, RouteReason.Headset)
        } else if (!hasBluetooth) {
            RouteDecision(RouteChoice.Builtin, RouteReason.NoHeadsetMic)
        } else if (mediaPlaying) {
            RouteDecision(RouteChoice.Builtin, RouteReason.MediaPlaying)
        } else {
            RouteDecision(RouteChoice.Bluetooth, RouteReason.Headset)
        }
        return when (decision.choice) {
            RouteChoice.Builtin -> {
                val result = RouteResult(decision, builtin)
                this.prefs = RouteChoice.Builtin
                result
            }
            RouteChoice.Wired -> {
                val result = RouteResult(decision, wired)
                this.prefs = RouteChoice.Wired
                result
            }
            RouteChoice.Bluetooth -> {
                // bluetooth is non-null here because the Bluetooth choice is only reached when
                // hasBluetooth holds.
                val target = bluetooth!!.info
                val connected: Boolean = try {
                    // From SDK 31 the route is set by choosing, among the available communication
                    // devices, one with the same address and a Bluetooth type code. Older releases
                    // start SCO and poll instead.
                    if (sdk >= 31) {
                        val match = audioManager.availableCommunicationDevices.firstOrNull { info ->
                            info.address == target.address &&
                                (info.type == 7 || Build.VERSION.SDK_INT >= 31 && info.type == 26)
                        }
                        if (match == null) false else audioManager.setCommunicationDevice(match)
                    } else {
                        audioManager.startBluetoothSco()
                        // Waits up to 1.5 s for the SCO link to come up.
                        var waited = 0
                        // Polls every 100 ms, so there are at most 15 checks before the final
                        // isBluetoothScoOn value decides.
                        while (!audioManager.isBluetoothScoOn && waited < 1500) {
                            Thread.sleep(100L)
                            waited += 100
                        }
                        audioManager.isBluetoothScoOn
                    }
                } catch (ex: Exception) {
                    false
                }
                if (connected) {
                    this.prefs = RouteChoice.Bluetooth
                    // While Bluetooth is active, a playback callback is registered on the
                    // manager's handler. The action stored in extra unregisters it and is invoked
                    // by reset. Below SDK 26 a NoOpAction takes its place.
                    val handler = PlaybackChangeHandler(11, this)
                    val release: Any = if (Build.VERSION.SDK_INT < 26) {
                        NoOpAction(16)
                    } else {
                        val callback = PlaybackConfigCallback(handler)
                        audioManager.registerAudioPlaybackCallback(callback, routeManager.handler)
                        UnregisterAction(1, routeManager, callback)
                    }
                    this.extra = release
                    RouteResult(decision, bluetooth)
                } else {
                    // SCO is stopped only on the pre-31 path that started it. The result reports
                    // Builtin with NoHeadsetMic and replaces the original Bluetooth decision.
                    if (sdk < 31) {
                        audioManager.stopBluetoothSco()
                    }
                    this.prefs = RouteChoice.Builtin
                    RouteResult(RouteDecision(RouteChoice.Builtin, RouteReason.NoHeadsetMic), builtin)
                }
            }
        }
    }

    /**
     * Runs a StateCollectBlock over the StateSource held in payload, starting with no
     * CapturedState, inside the CoroutineContext held in prefs. It suspends until the block
     * finishes.
     */
    suspend fun collectState() {
        val source = this.payload as StateSource
        val snapshot: CapturedState? = null
        withContext(this.prefs as CoroutineContext, StateCollectBlock(source, snapshot, this, null))
    }

    /**
     * Invokes and clears the release action, and releases Bluetooth through the manager only when
     * the stored choice is Bluetooth. It then restores Builtin and drops the payload. Calling it
     * when nothing was routed only resets the fields.
     */
    fun reset() {
        val release = this.extra as Function0<*>?
        if (release != null) {
            release.invoke()
        }
        this.extra = null
        if ((this.prefs as RouteChoice?) == RouteChoice.Bluetooth) {
            (this.primary as AudioRouteManager).releaseBluetooth()
        }
        this.prefs = RouteChoice.Builtin
        this.payload = null
    }

    /**
     * Runs collectState at most once across callers. The check before locking skips the Mutex once
     * done is complete, and the second check stops a caller that waited while another caller
     * finished. If collectState throws, done stays incomplete, finally still unlocks, and a later
     * call tries again.
     */
    suspend fun runSession() {
        val done = this.context as CompletableDeferred<Unit>
        if (done.isCompleted) {
            return
        }
        val mutex = this.primary as Mutex
        mutex.lock()
        try {
            if (!done.isCompleted) {
                collectState()
                done.complete(Unit)
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Stores text under "text" and, under "files", the list encoded by the JsonFormat in extra
     * with the ListCodec in payload. apply writes the preferences asynchronously.
     */
    fun saveDraft(text: String, files: List<*>) {
        (this.context as SharedPreferences).edit()
            .putString("text", text)
            .putString("files", (this.extra as JsonFormat).encode(this.payload as ListCodec, files))
            .apply()
    }

    companion object {
        @JvmStatic
        fun deleteFiles(files: List<LineFile>) {
            // Deletes each file's path and, when set, its secondary path. Each delete is wrapped
            // in runCatching so that an exception on one file does not stop the rest. A file that
            // is already gone is passed over quietly, because File.delete just returns false.
            for (file in files) {
                runCatching { File(file.path).delete() }
                val secondaryPath = file.secondaryPath
                if (secondaryPath != null) {
                    runCatching { File(secondaryPath).delete() }
                }
            }
        }
    }
}
