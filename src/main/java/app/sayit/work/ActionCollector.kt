/*
 * Dispatches each emitted value on the kind integer, so one FlowCollector class serves many
 * unrelated collectors. The untyped target and state slots mean something different for each kind,
 * and each branch casts them to the types that kind expects. The secondary constructors fix the
 * kind and slot order for a forwarding collector with extra state (caller-given kind) and for a
 * side-effect-then-forward collector (kind 9); recording progress is RecordingService's
 * ProgressCollector. Any kind outside 0 to 9 reads emitted values as subscriber counts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sayit.work

import android.content.SharedPreferences
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.collection.ResultSlot
import app.crash.CrashReportGate
import app.events.Event
import app.events.EventSink
import app.flow.ActionEvent
import app.gesture.DragTracker
import app.media2.SessionHolder
import app.outbox.OutboxEntry
import app.targets.EventTarget
import app.upload.UploadState
import app.upload.UploadStatus
import app.upload.UploadViewModel
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/**
 * The constructor checks nothing, so a kind paired with the wrong target or state fails with a
 * ClassCastException at the first emit.
 */
class ActionCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val state: Any?,
) : FlowCollector<Any?> {

    /**
     * The argument order is reversed, so the collector lands in target and ref lands in state, as
     * kind 0 expects with its String key.
     */
    constructor(ref: Serializable, collector: FlowCollector<*>, kind: Int) : this(kind, collector, ref)

    constructor(collector: FlowCollector<*>, action: suspend (Any?) -> Unit) : this(9, collector, action)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val collector = target as FlowCollector<Any?>
                // Looks up the map entry under the string key held in state, and a missing or null
                // entry is replaced by a fresh EntryState, so downstream always receives a value.
                val entry = (value as Map<*, *>)[state as String] as EntryState?
                collector.emit(entry ?: EntryState())
            }
            1 -> {
                val action = value as ActionEvent
                val holder = state as SessionHolder
                val slot = target as ResultSlot
                // List, Grid and Profile events are added to the slot, and each End or Cancel
                // event removes the start event it carries. Any other event changes nothing but
                // still triggers the mask rewrite.
                when (action) {
                    is ActionEvent.List, is ActionEvent.Grid, is ActionEvent.Profile -> slot.add(action)
                    is ActionEvent.ListEnd -> slot.remove(action.start)
                    is ActionEvent.GridEnd -> slot.remove(action.start)
                    is ActionEvent.ProfileEnd -> slot.remove(action.start)
                    is ActionEvent.ProfileCancel -> slot.remove(action.start)
                    else -> {}
                }
                // Recompute the full mask from the slot state,
                // then write it back to the holder.
                var mask = 0
                val items = slot.content
                // Only the first slot.size items of content are read. For example, a slot holding
                // a List and a Profile gives 0x02 or 0x04, which is 0x06.
                for (index in 0 until slot.size) {
                    when (items[index] as ActionEvent) {
                        is ActionEvent.List -> mask = mask or 0x02
                        is ActionEvent.Grid -> mask = mask or 0x01
                        is ActionEvent.Profile -> mask = mask or 0x04
                        else -> {}
                    }
                }
                holder.session.set(mask)
            }
            3 -> {
                (target as EventSink).deliver(state as EventTarget, value as Event)
            }
            4 -> {
                val collector = target as FlowCollector<Any?>
                val gate = state as CrashReportGate
                // The preference is read afresh on each emission and defaults to true when unset,
                // so downstream gets a Boolean whatever value arrived.
                val enabled = (gate.preferences.store as SharedPreferences).getBoolean("crash-reports", true)
                collector.emit(enabled)
            }
            5 -> {
                val viewModel = target as UploadViewModel
                val key = state as String
                // The first outbox entry whose id matches the key decides the state, and absence
                // from the list is read as already uploaded.
                val entry = (value as List<*>).find { (it as OutboxEntry).id == key } as OutboxEntry?
                val uploadState = if (entry == null) {
                    UploadState.Uploaded
                } else {
                    when (entry.state) {
                        "rejected" -> UploadState.Rejected
                        "preparing" -> UploadState.Preparing
                        "uploading" -> UploadState.Uploading
                        else -> if (entry.needsLogin) {
                            UploadState.WaitingLogin
                        } else if (entry.offline) {
                            UploadState.Offline
                        } else {
                            UploadState.Local
                        }
                    }
                }
                viewModel.status.value = UploadStatus(uploadState)
            }
            6 -> {
                val offset = value as Offset
                val tracker = target as DragTracker
                val current = tracker.anchor.offset.value
                // A vertical change between two known positions is animated; anything else is applied directly.
                if (current.isSpecified && offset.isSpecified && current.y != offset.y) {
                    (state as CoroutineScope).launch { tracker.animateTo(offset) }
                } else {
                    tracker.mutex.mutate { tracker.snapTo(offset) }
                }
            }
            7 -> {
                // Passes values on while the predicate holds, then aborts the upstream flow.
                val predicate = state as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    // The value that fails the predicate is never forwarded downstream.
                    throw AbortFlowException(this)
                }
                (target as FlowCollector<Any?>).emit(value)
            }
            8 -> {
                // Keeps the first value matching the predicate and aborts the upstream flow.
                val predicate = target as suspend (Any?) -> Boolean
                // The match is stored in the shared ref before aborting, so the caller can read it
                // after collection stops, and with no match the ref stays unchanged.
                if (predicate(value)) {
                    (state as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            9 -> {
                val collector = target as FlowCollector<Any?>
                val action = state as suspend (Any?) -> Unit
                // The action completes before the value is forwarded, so downstream sees each
                // value only after its side effect.
                action(value)
                collector.emit(value)
            }
            else -> onSubscriptionCount((value as Number).toInt())
        }
    }

    /** Emits [SharingCommand.START] once, on the first positive subscriber count. */
    suspend fun onSubscriptionCount(count: Int) {
        // Zero or negative counts are ignored, and the BooleanRef in state stops START from being
        // emitted twice. For example, counts 1, 0 and 2 emit it once.
        if (count > 0) {
            val started = state as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
