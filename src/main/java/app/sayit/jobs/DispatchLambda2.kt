/*
 * Routes a two-argument call to one of many small behaviours chosen by caseId, using the single
 * captured object as the receiver or data. Most cases take a SlotComposer and a changed-flags Int:
 * they either draw one piece of UI or skip the group. A few are snapshot or state-change observers
 * that queue changed objects, forward them to a channel, or resume a waiting continuation. Others
 * do a scroll launch, an alignment, a saveable-list check, a rectangle test, a delimiter search
 * and a coroutine-context check for flows. Nothing is shared between cases except what the
 * captured object itself holds, so each case is independent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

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
import app.access.PageScreensKt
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
import xyz.obvinex.sayit.MainActivity
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.entry.SpeakActivity
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.reflect.KFunction0

/**
 * caseId is fixed at construction and picks the branch on every invoke; captured must have the
 * exact type that branch casts it to, or the cast throws ClassCastException on the first call.
 */
class DispatchLambda2(val caseId: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {

    // The first argument is not used; the second one selects the case.
    constructor(ignored: Int, caseId: Int, captured: Any?) : this(caseId, captured)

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
            // Draws one status chip for an outbox item. The low bit of changed and whether its two
            // low bits equal 2 are passed to shouldExecute, and a false result skips the whole
            // group.
            7 -> {
                val item = captured as OutboxItem
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val status = item.status
                    val statusText = item.statusText
                    // The branches are checked in priority order: rejected, then awaiting sign-in,
                    // then offline, then uploading, then queued. A rejected item that is also
                    // offline still shows the rejected chip.
                    if (status == "rejected") {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching from one status to another replaces the chip's slots instead
                        // of reusing the previous branch's.
                        composer.startReplaceGroup(938888456)
                        UiKit.StatusChip(Localizer.pick("传不上去", "Can't upload"), null, Tone.Danger, false, composer, 384, 10)
                        composer.endReplaceGroup()
                    } else if (item.awaitingSignIn) {
                        composer.startReplaceGroup(938891411)
                        UiKit.StatusChip(Localizer.pick("登录后传", "After sign-in"), null, null, false, composer, 0, 14)
                        composer.endReplaceGroup()
                    } else if (item.offline) {
                        composer.startReplaceGroup(938893516)
                        UiKit.StatusChip(Localizer.pick("等联网", "Offline"), null, null, false, composer, 0, 14)
                        composer.endReplaceGroup()
                    } else if (item.status == "uploading") {
                        composer.startReplaceGroup(938896187)
                        // Uploading and queued prefer the item's own statusText and fall back to a
                        // localized default only when it is null.
                        UiKit.StatusChip(statusText ?: Localizer.pick("正在传", "Uploading"), null, Tone.Amber, true, composer, 3456, 2)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(938899381)
                        UiKit.StatusChip(statusText ?: Localizer.pick("等着传", "Queued"), null, null, false, composer, 0, 14)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The device-waiting status takes priority. Any other status shows the stage message,
            // or a generic fallback when stageMessage gives null for that stage.
            8 -> {
                val session = captured as SessionSummary
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val label = when {
                        session.status == "waiting_device" -> Localizer.pick("等手机读取", "On phone")
                        else -> ReorganizeMessages.stageMessage(session.stage) ?: Localizer.pick("整理中", "Tidying")
                    }
                    UiKit.StatusChip(label, null, Tone.Amber, true, composer, 3456, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Re-invokes the app root content with fresh changed flags; p2 is ignored.
            9 -> {
                val app = captured as SayItApp
                val composer = p1 as SlotComposer
                AppRoot.AppContent(app, composer, RuntimeSupport.updateChangedFlags(1))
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
            // Sets up the speak screen. Every rememberedValue read here uses the next slot in
            // order, so the sequence of remembers must stay the same from one composition to the
            // next, or values would be read from the wrong slots.
            11 -> {
                val activity = captured as SpeakActivity
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                val unit = Unit
                val empty = ComposerSentinels.Empty
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Fails with IllegalStateException when no ViewModelStoreOwner is available in
                    // this composition.
                    val owner = LocalOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty
                    val viewModel = ViewModelLookup.viewModel(SpeakViewModel::class, owner, null, null, extras, composer) as SpeakViewModel
                    // The activity's viewModel field is reassigned on every execution of this
                    // group, not only when the instance changes.
                    activity.viewModel = viewModel
                    val recordState = RuntimeSupport.collectAsState(viewModel.state, composer, 0)
                    val startChanged = composer.changedInstance(viewModel) or composer.changedInstance(activity)
                    var startEffect = composer.rememberedValue()
                    // The start effect is rebuilt only when the view model or activity instance
                    // changes, or on first composition. It is launched with Unit as its key.
                    if (startChanged || startEffect === empty) {
                        startEffect = SpeakEffect(viewModel, activity, null, 2)
                        composer.updateRememberedValue(startEffect)
                    }
                    RuntimeSupport.launchedEffect(startEffect as Function2<Any?, Any?, Any?>, unit, composer)
                    val lifecycleChanged = composer.changedInstance(viewModel) or composer.changedInstance(activity)
                    var lifecycleEffect = composer.rememberedValue()
                    if (lifecycleChanged || lifecycleEffect === empty) {
                        lifecycleEffect = androidx.lifecycle.p_2(viewModel, activity, null, 7)
                        composer.updateRememberedValue(lifecycleEffect)
                    }
                    RuntimeSupport.launchedEffect(lifecycleEffect as Function2<Any?, Any?, Any?>, unit, composer)
                    // This effect is launched keyed on the current RecordState value, so it
                    // restarts whenever the collected state changes.
                    val state = recordState.value as RecordState
                    val stateChanged = composer.changed(recordState) or composer.changedInstance(activity)
                    var stateEffect = composer.rememberedValue()
                    if (stateChanged || stateEffect === empty) {
                        stateEffect = androidx.lifecycle.p_2(activity, recordState, null, 8)
                        composer.updateRememberedValue(stateEffect)
                    }
                    RuntimeSupport.launchedEffect(stateEffect as Function2<Any?, Any?, Any?>, state, composer)
                    val deviceNamesState = RuntimeSupport.collectAsState(viewModel.deviceNames, composer, 0)
                    // The keyguard lock state is read only once, on first composition, and then
                    // kept. A lock change after that isn't seen unless this slot is recreated.
                    var locked = composer.rememberedValue()
                    if (locked === empty) {
                        val systemService = activity.getSystemService("keyguard")
                        locked = (systemService as KeyguardManager).isKeyguardLocked
                        composer.updateRememberedValue(locked)
                    }
                    val keyguardLocked = locked as Boolean
                    val currentState = recordState.value as RecordState
                    val deviceNames = deviceNamesState.value as List<*>
                    // Remembering the method reference keeps the same callback instance while the
                    // view model is unchanged, so SpeakContent is not given a new lambda on each
                    // recomposition.
                    val acceptChanged = composer.changedInstance(viewModel)
                    var onAccept = composer.rememberedValue()
                    if (acceptChanged || onAccept === empty) {
                        onAccept = viewModel::accept
                        composer.updateRememberedValue(onAccept)
                    }
                    val callback = onAccept as KFunction0<Unit>
                    val cancelChanged = composer.changedInstance(viewModel)
                    var onCancel = composer.rememberedValue()
                    if (cancelChanged || onCancel === empty) {
                        onCancel = viewModel::cancel
                        composer.updateRememberedValue(onCancel)
                    }
                    // The collected state is read again right before the call, so SpeakContent
                    // receives the latest value along with the device names.
                    SpeakScreen.SpeakContent(currentState, deviceNames, keyguardLocked, callback, onCancel as KFunction0<Unit>, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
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
            // Re-invokes the action item view with fresh flags; p2 is ignored.
            13 -> {
                val item = captured as ActionItem
                val composer = p1 as SlotComposer
                UiKit.ActionItemView(item, composer, RuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            // Re-invokes the lead selection view with fresh flags; p2 is ignored.
            14 -> {
                val selection = captured as LeadSelection
                val composer = p1 as SlotComposer
                UiKit.LeadSelectionView(selection, composer, RuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            // Emits one row layout node whose children are spaced by Dimens.rowGap, then runs the
            // captured content inside that row's scope.
            15 -> {
                val content = captured as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val horizontalArrangement = Arrangements.spacedBy(Dimens.rowGap)
                    val alignment = EmptyModifier.instance
                    val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, Alignments.vertical, composer, 6)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ModifierMaterializer.materialize(alignment, composer)
                    val constructor = UiNodeSetters.constructor
                    // The setter calls that follow apply to the node just started, so they must
                    // stay between startReusableNode and endGroup(true). The node is created when
                    // inserting and reused otherwise.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeSupport.setNodeValue(UiNodeSetters.setMeasurePolicy, rowMeasurePolicy, composer)
                    RuntimeSupport.setNodeValue(UiNodeSetters.setCompositionLocalMap, currentCompositionLocalMap, composer)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The composite key hash is written only on insert or when the stored value
                    // differs, which avoids rewriting the same hash on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        CompositeKeyHashes.update(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    RuntimeSupport.setNodeValue(UiNodeSetters.setModifier, modifier, composer)
                    content.invoke(RowScopeInstance.instance, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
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
            // Re-invokes the separator with updateChangedFlags(7) rather than the 1 used by the
            // other re-invocation cases.
            17 -> {
                val element = captured as UiModifier
                val composer = p1 as SlotComposer
                UiKit.Separator(element, composer, RuntimeSupport.updateChangedFlags(7))
                return Unit
            }
            // Re-invokes the item list over the captured list with fresh flags.
            18 -> {
                val result = captured as ArrayList<*>
                val composer = p1 as SlotComposer
                ItemLists.ItemList(result, composer, RuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            // Builds the same row node as in case 15, but spaced by Dimens.termGap, and the child
            // content is taken from the captured params.
            19 -> {
                val receiver = captured as TermParams
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val horizontalArrangement = Arrangements.spacedBy(Dimens.termGap)
                    val content = receiver.content
                    val alignment = EmptyModifier.instance
                    val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, Alignments.vertical, composer, 6)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ModifierMaterializer.materialize(alignment, composer)
                    val constructor = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeSupport.setNodeValue(UiNodeSetters.setMeasurePolicy, rowMeasurePolicy, composer)
                    RuntimeSupport.setNodeValue(UiNodeSetters.setCompositionLocalMap, currentCompositionLocalMap, composer)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        CompositeKeyHashes.update(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    RuntimeSupport.setNodeValue(UiNodeSetters.setModifier, modifier, composer)
                    content.invoke(RowScopeInstance.instance, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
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
            // Draws a primary OK button that runs the captured action when pressed.
            23 -> {
                val action = captured as Function0<Any?>
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    UiKit.Button(
                        Localizer.pick("好", "OK"), action, null, Emphasis.Primary, null,
                        false, false, false, false, false, null, null,
                        composer, 3072, 0, 16372
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Re-invokes the container screen content with fresh flags.
            24 -> {
                val receiver = captured as AppContainer
                val composer = p1 as SlotComposer
                AppContainerScreen.Content(receiver, composer, RuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            // Re-invokes the update prompt with fresh flags.
            25 -> {
                val manager = captured as UpdateManager
                val composer = p1 as SlotComposer
                UpdateScreen.UpdatePrompt(manager, composer, RuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            // Re-invokes widget content, passing the flags before the composer.
            26 -> {
                val widget = captured as WidgetContent
                val composer = p1 as SlotComposer
                widget.Content(RuntimeSupport.updateChangedFlags(1), composer)
                return Unit
            }
            // The cast throws ClassCastException if the activity's application is not a SayItApp.
            27 -> {
                val activity = captured as MainActivity
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val application = activity.application
                    PageScreensKt.ContentScreen(application as SayItApp, activity.launchState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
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
