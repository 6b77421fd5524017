/*
 * Implements a FlowCollector whose emit behaviour depends on the integer kind, with downstream and
 * fn holding each case's objects and cast on use. Some kinds forward to another collector, either
 * after mapping a sync state, reading a preference or running an action, or while filtering. Other
 * kinds update recording, upload or interaction state. Kinds 7 and 8 end collection by throwing
 * AbortFlowException, and the last kind emits a one-time start command.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync2

import android.app.NotificationManager
import android.content.SharedPreferences
import app.recording.Event
import app.recording.OutboxProcessor
import app.recording.RecordingEvent
import app.recording.RecordingManager
import app.recording2.GuideViewModel
import app.recording2.SavedState
import app.recording2.UploadStatus
import app.settings.CrashReportSettings
import app.upload.OutboxItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import xyz.obvinex.sayit.prep.record.RecordingService
import java.io.Serializable

/**
 * Flow collector whose behaviour is selected by [kind]; [downstream] and [fn] hold what that case works with.
 */
class StepCollector(
    val kind: Int,
    val downstream: Any?,
    val fn: Any?,
) : FlowCollector<Any?> {
    constructor(manager: RecordingManager, service: RecordingService, scope: CoroutineScope) :
        this(1, manager, service)

    constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Unit) :
        this(9, collector, action)

    override suspend fun emit(arg: Any?) {
        val value = arg
        when (kind) {
            0 -> {
                val collector = downstream as FlowCollector<Any?>
                // fn is the map key, so a missing key or null entry emits a new default SyncState
                // and downstream never receives null.
                val state = (value as Map<*, *>)[fn as String] as SyncState?
                collector.emit(state ?: SyncState())
            }
            1 -> {
                val event = value as Event
                val manager = downstream as RecordingManager
                // The service is stopped only when the event has no text, its level is zero or
                // below, the manager already reports Stopped and the service is not starting;
                // otherwise the processor and notification are refreshed.
                if (event.text == null &&
                    event.level <= 0 &&
                    manager.publicState.value is RecordingEvent.Stopped &&
                    !(fn as RecordingService).isStarting
                ) {
                    (fn as RecordingService).stopRecording()
                } else {
                    val service = fn as RecordingService
                    val hasText = event.text != null
                    // A processor is created only when text arrives and none is held, and an event
                    // without text stops and clears it, so serviceJob holds at most one.
                    if (hasText && service.serviceJob == null) {
                        val processor = OutboxProcessor(service, service::onLine)
                        // A failure in start is swallowed, and the processor is stored anyway.
                        runCatching { processor.start() }
                        service.serviceJob = processor
                    } else if (!hasText) {
                        service.serviceJob?.stop()
                        service.serviceJob = null
                    }
                    runCatching {
                        val nm = service.getSystemService("notification") as NotificationManager
                        nm.notify(7303, service.buildNotification(event, false))
                    }
                }
            }
            2 -> {
                val interaction = value as b0.h_2
                val owner = fn as i0.y0_2
                val interactions = downstream as t.h0_2
                // f_2, b_2 and k_2 are passed whole to a, the four other listed kinds pass their a
                // field to i, and any other kind does neither.
                if (interaction !is b0.f_2 && interaction !is b0.b_2 && interaction !is b0.k_2) {
                    when (interaction) {
                        is b0.g_2 -> interactions.i(interaction.a)
                        is b0.c_2 -> interactions.i(interaction.a)
                        is b0.l_2 -> interactions.i(interaction.a)
                        is b0.j_2 -> interactions.i(interaction.a)
                    }
                } else {
                    interactions.a(interaction)
                }
                val content = interactions.a_3
                val size = interactions.b
                var mask = 0
                // Builds a bitmask from the current contents, where b_2 sets 1, f_2 sets 2 and k_2
                // sets 4; for example, one f_2 plus one k_2 gives 6.
                for (index in 0 until size) {
                    when (content[index] as b0.h_2) {
                        is b0.f_2 -> mask = mask or 2
                        is b0.b_2 -> mask = mask or 1
                        is b0.k_2 -> mask = mask or 4
                    }
                }
                owner.b.i(mask)
            }
            3 -> {
                val collector = downstream as FlowCollector<Any?>
                val settings = fn as CrashReportSettings
                // Because the default is true, a missing crash-reports key emits true.
                val enabled = ((settings.prefsHolder as io.sentry.internal.debugmeta.c_2).f as SharedPreferences)
                    .getBoolean("crash-reports", true)
                collector.emit(enabled)
            }
            4 -> {
                val items = value as List<*>
                val state = (downstream as GuideViewModel).uploadState
                val id = fn as String
                // If no outbox entry carries this capture id, the status is treated as Uploaded.
                val item = items.firstOrNull { (it as OutboxItem).clientCaptureId == id } as OutboxItem?
                val status = if (item == null) {
                    UploadStatus.Uploaded
                } else {
                    // Explicit rejected, preparing and uploading states are checked before the
                    // awaitingLogin and offline flags, and anything else counts as Local.
                    when {
                        item.state == "rejected" -> UploadStatus.Rejected
                        item.state == "preparing" -> UploadStatus.Preparing
                        item.state == "uploading" -> UploadStatus.Uploading
                        item.awaitingLogin -> UploadStatus.WaitingLogin
                        item.offline -> UploadStatus.Offline
                        else -> UploadStatus.Local
                    }
                }
                state.value = SavedState(status)
            }
            5 -> {
                (downstream as p5.f_2).d(fn as t5.p_2, value as p5.c_2)
            }
            6 -> {
                // The launch path needs both offsets to be specified and their low 32 bits, read
                // as floats, to differ; if only the high halves differ, the else path runs.
                val offset = (value as m1.b_2).a
                val owner = downstream as w.b_2
                // Packed offsets equal to 0x7fc000007fc00000 are unspecified.
                if (((owner.c.f.value as m1.b_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (offset and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((owner.c.f.value as m1.b_2).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((0xffffffffL and offset).toInt())
                ) {
                    (fn as CoroutineScope).launch(block = f3.i_2(owner, offset, null, 1))
                } else {
                    // Running through coroutineScope makes emit suspend until this work finishes,
                    // whereas the launch path returns at once.
                    val mutex = owner.f
                    coroutineScope(a0.u2_2(mutex, a6.m_2(owner, m1.b_2(offset), null, 1), null))
                }
            }
            7 -> {
                // Forwards values while the predicate holds, then aborts the upstream flow.
                val predicate = fn as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    throw AbortFlowException(this)
                }
                val collector = downstream as FlowCollector<Any?>
                collector.emit(value)
            }
            8 -> {
                // Stores the first value matching the predicate and aborts the upstream flow.
                val predicate = downstream as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (fn as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            9 -> {
                val collector = downstream as FlowCollector<Any?>
                val action = fn as suspend (Any?) -> Unit
                // The action completes before the value is forwarded, so if it throws, the value
                // is never emitted.
                action(value)
                collector.emit(value)
            }
            else -> startOnce((value as Number).toInt())
        }
    }

    /** Emits [SharingCommand.START] the first time a positive subscriber count arrives. */
    suspend fun startOnce(count: Int) {
        // Counts of zero or below are ignored, and the BooleanRef keeps later positive counts
        // silent; for counts 0, 2, 1, START is emitted only on 2.
        if (count > 0) {
            val started = fn as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                val collector = downstream as FlowCollector<Any?>
                collector.emit(SharingCommand.START)
            }
        }
    }

    /**
     * The index becomes the kind, so the caller picks the case, and the serializable becomes fn,
     * for example a String key for kinds 0 and 4 or a BooleanRef for the start-once kind.
     */
    constructor(serializable: Serializable, collector: FlowCollector<Any?>, index: Int) :
        this(index, collector, serializable)
}
