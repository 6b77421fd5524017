/*
 * The cases of app.sayit.jobs.DispatchLambda2 that R8 merged in from libraries: Compose's scroll
 * semantics (0), alignment (1), saveable-list check (2), snapshot-state observer and Recomposer
 * apply observers (3, 21, 22), text-selection handles (4, 6), drag observer (5, created by
 * app.media2.SyncStartLambda, itself Compose's drag detector), rectangle test (10), node lifecycle
 * callbacks (20), a composable wrapper (16, which nothing creates), kotlin.text's delimiter search (12) and kotlinx.coroutines' flow-context check
 * (the old default branch). The real libraries do this work and the app creates none of these
 * cases, so this file stays out of the build (README); DispatchLambda2.kt keeps the app's cases.
 */
package app.sayit.jobs

import android.app.KeyguardManager
import android.graphics.RectF
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import channels.ChangeChannel
import collection.ObjectHashSet
import app.ui3.ActionItem
import app.ui3.Dimens
import app.ui3.Emphasis
import components.ItemLists
import app.ui3.LeadSelection
import app.ui3.TermParams
import app.ui3.Tone
import components.UiKit
import compose.util.ConsentAnalyticsStore
import app.core2.AppContainer
import containerui.AppContainerScreen
import coroutines.Builders
import coroutines.JobParentHandles
import flow.CheckedCollector
import geometry.Offset
import graphics.RectConversions
import handles.DragObserver
import handles.HandleContent
import handles.HandleViews
import handlestate.HandleState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import layout.Arrangements
import layout.RowPolicies
import layout.RowScopeInstance
import app.notes.reorganize.Localizer
import app.notes.reorganize.ReorganizeMessages
import matching.RectMatcher
import node.UiNodeSetters
import app.capture.OutboxItem
import owners.LocalOwners
import root.AppRoot
import runtime.ComposerSentinels
import runtime.CompositeKeyHashes
import runtime.NodeLifecycleCallback
import runtime.RecomposeScopeHandle
import runtime.RecomposerCore
import runtime.RecomposerState
import runtime.RememberObserverHolder
import runtime.RuntimeErrors
import runtime.RuntimeSupport
import androidx.compose.runtime.Composer as SlotComposer
import saveable.RegistrySaverScope
import scopes.ListSaveLambda
import scopes.ScopedCoroutine
import app.config2.SessionSummary
import snapshots.StateObserver
import snapshots.TrackedStateObject
import app.permission.RecordState
import speak.SpeakEffect
import speak.SpeakScreen
import app.permission.SpeakViewModel
import ui.Alignments
import ui.EmptyModifier
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import ui.ModifierMaterializer
import androidx.compose.ui.Modifier as UiModifier
import unit.LayoutDirection
import app.update.UpdateManager
import updateui.UpdateScreen
import viewmodels.ViewModelLookup
import widgets.WidgetContent
import wrappers.ObjectVector
import wrappers.ScatterSetView
import xyz.obvinex.sayit.entry.SpeakActivity
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.reflect.KFunction0

class DispatchLambda2LibraryRoles(val caseId: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch unchecked-casts captured, p1 and p2, so a wrong argument type fails at the cast
     * rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any caseId not listed below 28 falls through to the flow-context check in the else
        // branch.
        when (caseId) {
            // Starts a scroll by (offsetX, offsetY) on the node's coroutine scope and returns true
            // at once, without waiting for the scroll to finish.
            // Wraps a composable function: it calls it with changed flags 0 when this group runs,
            // and skips it otherwise.
            16 -> {
                val receiver = captured as Function2<Any?, Any?, Any?>
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    receiver.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            0 -> {
                val node = captured as ScrollSemanticsNode
                val offsetX = p1 as Float
                val offsetY = p2 as Float
                // Mask 3: context and start take their default values.
                Builders.launch(node.coroutineScope, null, null, ScrollByLambda(node, offsetX, offsetY, null), 3)
                return true
            }
            // Delegates directly; p1 is the size or span being aligned and p2 the layout
            // direction, so the same alignment can give different offsets in left-to-right and
            // right-to-left layouts.
            1 -> return (captured as HorizontalAlignment).align(p1 as Int, p2 as LayoutDirection)
            // Saves a list. It runs the captured list saver, then checks every non-null item
            // against the registry.
            2 -> {
                val receiver = captured as ListSaveLambda
                val element = p1 as RegistrySaverScope
                val inputValues = receiver.invoke(element, p2) as List<*>
                // With no registry (null filter) nothing is checked. Example: for [a, null, b]
                // with b rejected, index 1 is skipped for being null, and the exception names
                // index 2.
                for (index in inputValues.indices) {
                    val candidate = inputValues[index]
                    if (candidate != null) {
                        val filter = element.registry
                        if (filter != null && !filter.canBeSaved(candidate)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $candidate")
                        }
                    }
                }
                // An empty list saves as null rather than an empty list; otherwise a fresh
                // ArrayList copy is returned, so later changes to the saver's list don't reach the
                // saved value.
                return if (inputValues.isNotEmpty()) ArrayList(inputValues) else null
            }
            // Merges a set of changed objects into pendingChanges without a lock, using
            // compare-and-set. The pending value moves through three shapes: null, then a single
            // Set, then a List of Sets.
            3 -> {
                val receiver = captured as StateObserver
                val deltaObjects = p1 as Set<*>
                val pending = receiver.pendingChanges
                while (true) {
                    val old = pending.get()
                    // Example: pending null gives just deltaObjects. A pending Set S gives [S,
                    // delta]. A pending List [S, T] gives [S, T, delta]. Any other shape is
                    // treated as a fatal error.
                    val merged: Collection<*> = when {
                        old == null -> deltaObjects
                        old is Set<*> -> listOf(old, deltaObjects)
                        old is List<*> -> old + listOf(deltaObjects)
                        else -> RuntimeErrors.fail("Unexpected notification")
                    }
                    // If the compare-and-set fails but pending still holds the same old object, it
                    // retries with the same merged value. Once another thread has replaced it, the
                    // outer loop rebuilds merged from the new value, so no notification is lost.
                    do {
                        if (pending.compareAndSet(old, merged)) {
                            // The follow-up task is handed to changeExecutor only when
                            // processChanges reports true, so a burst of notifications does not
                            // always schedule one task each.
                            if (receiver.processChanges()) {
                                receiver.changeExecutor.invoke(DispatchLambda0(5, receiver))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            // Re-runs the handle view for this state. The incoming changed flags in p2 are ignored
            // and replaced by updateChangedFlags(1).
            4 -> {
                val state = captured as HandleState
                val composer = p1 as SlotComposer
                HandleViews.HandleView(state, composer, RuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            // Only p2 is used. Its packed offset value goes straight to onDrag, and p1 is ignored.
            5 -> {
                val receiver = captured as DragObserver
                val holder = p2 as Offset
                receiver.onDrag(holder.packedValue)
                return Unit
            }
            // Same re-invocation pattern as the handle view. Here Content takes the flags before
            // the composer.
            6 -> {
                val content = captured as HandleContent
                val composer = p1 as SlotComposer
                content.Content(RuntimeSupport.updateChangedFlags(1), composer)
                return Unit
            }
            // Tests two rectangles after converting both to the Compose rect form. Mode 3 means
            // any overlap, and every other mode asks whether the centre of the outer rect lies
            // inside the inner rect.
            10 -> {
                val receiver = captured as RectMatcher
                val outer = p1 as RectF
                val inner = p2 as RectF
                val outerBounds = RectConversions.toComposeRect(outer)
                val innerBounds = RectConversions.toComposeRect(inner)
                return when (receiver.mode) {
                    3 -> outerBounds.overlaps(innerBounds)
                    else -> outerBounds.center().let { packed ->
                        val x = Float.fromBits((packed shr 32).toInt())
                        val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                        // The test is half-open: left and top are inclusive, right and bottom
                        // exclusive. Example: centre x 5 with inner left 0 and right 5 gives
                        // false.
                        x >= innerBounds.left && x < innerBounds.right && y >= innerBounds.top && y < innerBounds.bottom
                    }
                }
            }
            // Finds the next delimiter at or after startIndex, with case-sensitive matching. It
            // returns the position and a match length of 1, or null when none is left. Example:
            // "a,b" with ',' from 0 gives (1, 1).
            12 -> {
                val delimitersChars = captured as CharArray
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val index = sequence.indexOfAny(delimitersChars, startIndex, false)
                return if (index >= 0) Pair(index, 1) else null
            }
            // Sorts one object being released into every handling that fits its type. An object
            // that is more than one of these types gets each matching handling; p1 is ignored.
            20 -> {
                val receiver = captured as ConsentAnalyticsStore
                if (p2 is NodeLifecycleCallback) {
                    // The callback set is created lazily on first use. The vector keeps the order
                    // of arrival, while the set holds the same callbacks.
                    val set = (receiver.deactivatingCallbacks as ObjectHashSet?)
                        ?: ObjectHashSet().also { receiver.deactivatingCallbacks = it }
                    set.plusAssign(p2)
                    (receiver.deactivationOrder as ObjectVector).add(p2)
                }
                if (p2 is RememberObserverHolder) {
                    receiver.forgetting(p2)
                }
                if (p2 is RecomposeScopeHandle) {
                    p2.release()
                }
                return Unit
            }
            // Records changed snapshot objects as pending invalidations, under stateLock, and only
            // while the recomposer state is at least Idle; below that the set is dropped.
            21 -> {
                val receiver = captured as RecomposerCore
                val set = p1 as Set<*>
                var continuation: Any? = null
                synchronized(receiver.stateLock) {
                    if ((receiver.state.value as RecomposerState) >= RecomposerState.Idle) {
                        val commands = receiver.snapshotInvalidations
                        if (set is ScatterSetView) {
                            val entry = set.backingSet
                            val elements = entry.elements
                            val metadata = entry.metadata
                            // lastIndex is the index of the last metadata word scanned. Example: 3
                            // metadata words give lastIndex 1, so words 0 and 1 are visited.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var index = 0
                                // Each metadata word holds eight control bytes; a byte below 0x80 marks a full slot.
                                while (true) {
                                    var status = metadata[index]
                                    val mask = -9187201950435737472L
                                    if (((status.inv() shl 7) and status and mask) != mask) {
                                        // entryKeys is 8 for every word before lastIndex and 7 for
                                        // the word at lastIndex, so that word checks only its
                                        // first seven slots.
                                        val entryKeys = 8 - ((index - lastIndex).inv() ushr 31)
                                        for (next in 0 until entryKeys) {
                                            if ((status and 0xffL) < 128L) {
                                                // The slot index is the word index times eight plus
                                                // the byte position. Example: word 2, byte 3 is
                                                // element 19.
                                                val element = elements[(index shl 3) + next]
                                                // A tracked state object is queued only if
                                                // isReadIn(1) holds for it; every other object is
                                                // always queued.
                                                if (element !is TrackedStateObject || element.isReadIn(1)) {
                                                    commands.add(element)
                                                }
                                            }
                                            status = status shr 8
                                        }
                                        if (entryKeys != 8) {
                                            break
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is TrackedStateObject && !element.isReadIn(1)) {
                                    continue
                                }
                                commands.add(element)
                            }
                        }
                        // deriveStateLocked is called inside the lock and may return a waiting
                        // continuation.
                        continuation = receiver.deriveStateLocked()
                    }
                }
                // That continuation is resumed only after leaving the synchronized block, so
                // nothing it runs during resume happens while stateLock is held.
                if (continuation != null) {
                    (continuation as CancellableContinuation<Unit>).resume(Unit)
                }
                return Unit
            }
            // Forwards a set of changed objects to the channel once, as the whole set, as soon as
            // any one element qualifies. trySend's result is ignored, so a full or closed channel
            // drops the set silently.
            22 -> {
                val channel = captured as ChangeChannel
                val set = p1 as Set<*>
                if (set is ScatterSetView) {
                    val entry = set.backingSet
                    val elements = entry.elements
                    val metadata = entry.metadata
                    // The slot scan works the same way as in case 21. The only differences are the
                    // isReadIn(4) test and the early return after the first send.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        // Each metadata word holds eight control bytes; a byte below 0x80 marks a full slot.
                        while (true) {
                            var status = metadata[index]
                            val mask = -9187201950435737472L
                            if (((status.inv() shl 7) and status and mask) != mask) {
                                val entryKeys = 8 - ((index - lastIndex).inv() ushr 31)
                                for (next in 0 until entryKeys) {
                                    if ((status and 0xffL) < 128L) {
                                        val element = elements[(index shl 3) + next]
                                        if (element !is TrackedStateObject || element.isReadIn(4)) {
                                            channel.trySend(set)
                                            return Unit
                                        }
                                    }
                                    status = status shr 8
                                }
                                if (entryKeys != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    return Unit
                }
                // An empty set returns at once without sending anything.
                if (set.isEmpty()) {
                    return Unit
                }
                for (item in set) {
                    // Tracked objects not read in 4 are skipped. The first element that is not
                    // skipped triggers a single send and the case returns.
                    if (item is TrackedStateObject && !item.isReadIn(4)) {
                        continue
                    }
                    channel.trySend(set)
                    return Unit
                }
                return Unit
            }
            else -> {
                val receiver = captured as CheckedCollector
                var count = p1 as Int
                val context = p2 as CoroutineContext.Element
                val holderKey = context.key
                val holder = receiver.collectContext[holderKey]
                // For the Job element, it walks up through scoped-coroutine parents, using their
                // parent handles, until it reaches the collector's own job or a job that is not
                // scoped.
                if (holderKey === Job) {
                    val collectJob = holder as Job?
                    var job = context as Job?
                    var emissionParent: Job? = null
                    // Skips scoped coroutines to find the job the emission really comes from.
                    while (job != null) {
                        // If the collector has no Job, a non-scoped emitting job ends the walk
                        // there and then fails the check. The walk passes only when a scoped chain
                        // ends without a parent handle, giving null, and in that case the count is
                        // not incremented.
                        if (job === collectJob || job !is ScopedCoroutine) {
                            emissionParent = job
                            break
                        }
                        val handle = JobParentHandles.updater.get(job) as ChildHandle?
                        if (handle != null) {
                            job = handle.parent
                            continue
                        }
                        job = null
                    }
                    // Throws when the emission's nearest non-scoped ancestor is not the collecting
                    // job, which rejects emissions from another coroutine.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $emissionParent, expected child of $collectJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    if (collectJob != null) {
                        count++
                    }
                } else if (context !== holder) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
        }
    }
}
