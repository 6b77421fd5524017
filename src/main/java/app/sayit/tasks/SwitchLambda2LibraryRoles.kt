/*
 * The cases of app.sayit.tasks.SwitchLambda2 that R8 merged in from libraries: Compose's scroll
 * semantics action (0), listSaver check (2), snapshot observers (3, 18), remember observers (16),
 * Recomposer invalidations (17) and an animation restart lambda (19), the text-inclusion tests of
 * getRangeForRect (13), the stdlib's char-delimiter search (15) and kotlinx.coroutines' flow
 * context check (the last branch). The real libraries do this work and the app creates none of
 * these, so this file stays out of the build (README).
 */

package app.sayit.tasks

import android.graphics.RectF
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MultiStepSuspendLambda
import channels.Notifier
import app.ui3.ComponentsKt
import app.ui3.IconType
import app.ui3.LeadItem
import app.ui3.SearchBarKt
import app.ui3.ToggleState
import app.util.AppUtils
import coroutines.CancellableJob
import coroutines.JobElement
import coroutines.JobKey
import coroutines.JobNode
import coroutines.JobSupport
import coroutines.launch
import tls.negotiation.CursorUtils
import extras.EmptyCreationExtras
import flow.combine.ScopedCoroutine
import geometry.Sample
import graphics.RectKt
import app.recording2.GuideViewModel
import app.recording2.PermissionItems
import guide.PermissionState
import handlers.Handler
import helper.Helper
import app.notes.reorganize.Localizer
import keys.Keyed
import app.sayit.async.SayItScreens
import recording.Recorder
import references.Config
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerKt
import runtime.Disposable
import runtime.Finishable
import runtime.Logger
import androidx.compose.runtime.MutableState as MutableValue
import runtime.Observation
import runtime.Recomposer
import runtime.RecomposerState
import saving.Scope
import scatter.ScatterMap
import scatter.ScatterMapKt
import scoping.ContinuationElement
import scoping.Transform
import screens.ScreenHost
import sets.ScatterSet
import shapes.RectHolder
import snapshots.Holder
import snapshots.Tracked
import throttle.ThrottleState
import ui.Panel
import ui.ScreenBridge
import ui.Slot
import app.update.UpdateManager
import viewmodel.LocalViewModelStoreOwner
import xyz.obvinex.sayit.MainActivity
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.entry.SpeakActivity
import kotlin.coroutines.CoroutineContext

/**
 * The dispatch works as in the app cases: id picks the case and target is cast to that case's
 * type. Any id not matched by a listed case falls to the final branch, which treats target as a
 * ScopedCoroutine instead of throwing.
 */
class SwitchLambda2LibraryRoles(@JvmField val id: Int, @JvmField val target: Any?) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                target as AnimationHost
                val x = p1 as Float
                val y = p2 as Float
                // The block is launched on the target's scope and the case returns true at once,
                // before the animation runs, so the caller only learns that the action was
                // started.
                target.getScope().launch(block = AnimationBlock(target, x, y, null))
                return true
            }

            2 -> {
                target as Transform
                val scope = p1 as Scope
                val items = target.run(scope, p2) as List<*>
                for (i in 0 until items.size) {
                    val item = items[i]
                    // A null validator makes the safe call yield null, which is not false, so
                    // every item passes. Null items are never checked.
                    if (item != null && scope.validator?.accepts(item) == false) {
                        throw IllegalArgumentException("item at index $i can't be saved: $item")
                    }
                }
                // An empty list comes back as null. Otherwise a new ArrayList copy is returned, so
                // later changes to the transformer's list don't reach the result.
                return if (items.isEmpty()) null else ArrayList(items)
            }

            3 -> {
                target as Holder
                val added = p1 as Set<Any?>
                val ref = target.pendingChanges
                // pendingChanges holds null, one Set, or a List of Sets. For example, null becomes
                // added, a Set s1 becomes [s1, added], and a list [s1, s2] becomes [s1, s2,
                // added]. If another thread changed the reference between get and compareAndSet,
                // the loop rereads it and rebuilds from the new value.
                while (true) {
                    val currentSet = ref.get()
                    val newSet = if (currentSet == null) {
                        added
                    } else if (currentSet is Set<*>) {
                        listOf(currentSet, added)
                    } else if (currentSet is List<*>) {
                        currentSet + listOf(added)
                    } else {
                        Logger.fail("Unexpected notification")
                    }
                    if (ref.compareAndSet(currentSet, newSet)) {
                        break
                    }
                }
                // The executor task is posted only when listeners exist. Without them, the changes
                // stay queued in pendingChanges.
                if (target.hasListeners()) {
                    target.executor.post(TaskRunner(7, target))
                }
                return Unit
            }

            13 -> {
                val holder = target as RectHolder
                val rectF = p1 as RectF
                val rectF2 = p2 as RectF
                val rect = RectKt.toRect(rectF)
                val rect2 = RectKt.toRect(rectF2)
                // Mode 5 asks whether the two rectangles overlap at all. Every other mode asks
                // whether one point of the first rectangle lies inside the second.
                when (holder.mode) {
                    5 -> {
                        return rect.overlaps(rect2)
                    }

                    else -> {
                        // The point is packed as two float bit patterns: x in the high half, y in the low half
                        val packed = rect.packedPoint()
                        val x = Float.fromBits((packed shr 32).toInt())
                        val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                        // Left and top edges count as inside, while right and bottom do not: with
                        // rect2 spanning 0 to 10 on x, x = 0 passes and x = 10 fails.
                        return (x >= rect2.left) and (x < rect2.right) and (y >= rect2.top) and (y < rect2.bottom)
                    }
                }
            }

            15 -> {
                target as CharArray
                val sequence = p1 as CharSequence
                val start = p2 as Int
                // The search is case-sensitive and starts at start, looking for any char in
                // target. A hit always reports length 1 because each delimiter is one char; for
                // example, delimiters ',' and ';' on "a,b" from 0 give Pair(1, 1). No hit gives
                // null.
                val index = sequence.indexOfAny(target, start, false)
                if (index >= 0) {
                    return Pair(index, 1)
                } else {
                    return null
                }
            }

            16 -> {
                val recorder = target as Recorder
                // The three type checks are independent, so a value that is both an Observation
                // and a Finishable is tracked and then finished. A value matching none of them is
                // ignored.
                if (p2 is Observation) {
                    var retained = recorder.retained
                    // The retained map is created on the first Observation only and is then kept
                    // on the recorder for later calls.
                    if (retained == null) {
                        ScatterMapKt.EmptyKeys
                        retained = ScatterMap()
                        recorder.retained = retained
                    }
                    retained.plusAssign(p2)
                    recorder.tracker.track(p2)
                }
                if (p2 is Disposable) {
                    recorder.release(p2)
                }
                if (p2 is Finishable) {
                    p2.finish()
                }
                return Unit
            }

            17 -> {
                val recomposer = target as Recomposer
                val added = p1 as Set<Any?>
                var continuation: Any? = null

                synchronized(recomposer.stateLock) {
                    // Invalidations are recorded only while the recomposer's state compares at or
                    // above Idle. In a lower state the added set is dropped and no continuation is
                    // derived.
                    if ((recomposer.stateFlow.value as RecomposerState).compareTo(RecomposerState.Idle) >= 0) {
                        val invalidations = recomposer.invalidations
                        if (added is ScatterSet) {
                            val backing = added.backing
                            val elements = backing.elements
                            val metadata = backing.metadata
                            val lastIndex = metadata.size - 2
                            // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // count is 8 for every word before lastIndex and 7 for the
                                        // word at lastIndex. With i = lastIndex, i - lastIndex is
                                        // 0, its inverse is -1, and -1 ushr 31 is 1. A word
                                        // visited with fewer than 8 slots ends the walk.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot j of word i maps to element index i * 8 + j,
                                                // so word 2, slot 3 reads elements[19]. Shifting the
                                                // word right by 8 after each slot brings the next
                                                // slot's byte into the low byte.
                                                val value = elements[(i shl 3) + j]
                                                // Untracked values are always added, and tracked
                                                // ones only when matches(1) holds.
                                                if (value !is Tracked || value.matches(1)) {
                                                    invalidations.add(value)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (value in added) {
                                if (value !is Tracked || value.matches(1)) {
                                    invalidations.add(value)
                                }
                            }
                        }
                        // The continuation is derived while stateLock is still held.
                        continuation = recomposer.deriveStateLocked()
                    }
                }
                // The continuation is resumed only after the synchronized block has ended, so the
                // resumed code never runs under stateLock.
                if (continuation != null) {
                    (continuation as CancellableJob).resume(Unit)
                }
                return Unit
            }

            18 -> {
                target as Notifier
                val added = p1 as Set<Any?>

                if (added is ScatterSet) {
                    val backing = added.backing
                    val elements = backing.elements
                    val metadata = backing.metadata
                    val lastIndex = metadata.size - 2
                    // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val value = elements[(i shl 3) + j]
                                        // The first value that is untracked or matches(4) triggers
                                        // one notifyChanged with the whole added set and ends the
                                        // case. Later values are not examined.
                                        if (value !is Tracked || value.matches(4)) {
                                            target.notifyChanged(added)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // This return is reached when no slot qualifies, including an empty metadata
                    // array where lastIndex is below 0. The notifier is then not called.
                    return Unit
                }
                // Sets that are not ScatterSets get the same test through a plain loop: at most
                // one notification, and none for an empty set.
                var shouldNotify = false
                for (value in added) {
                    if (value !is Tracked || value.matches(4)) {
                        shouldNotify = true
                        break
                    }
                }
                if (shouldNotify) {
                    target.notifyChanged(added)
                }
                return Unit
            }

            19 -> {
                target as ThrottleState
                val composer = p1 as Composer
                // p2 is not read. As in the app restart cases, the flags come from
                // updateChangedFlags(1) and are passed before the composer.
                target.update(
                    ComposerKt.updateChangedFlags(1),
                    composer
                )
                return Unit
            }

            else -> {
                target as ScopedCoroutine
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // This looks up the collector's own context element under the key of the element
                // being folded, while count is the running result.
                val contextElement = target.collectContext[key]

                var newCounter: Int
                if (key === JobKey.INSTANCE) {
                    val job = contextElement as JobElement?
                    var currentJob: JobElement? = element as JobElement
                    var expectedJob: JobElement? = null

                    // Climbs through scoped coroutines to the job that actually emits
                    while (true) {
                        if (currentJob == null) break
                        if (currentJob === job) {
                            expectedJob = job
                            break
                        }
                        // A job that is not a ContinuationElement ends the climb as the emitting
                        // job. A ContinuationElement is stepped past to its parent through the
                        // parent handle, and a null handle ends the climb with expectedJob null.
                        if (currentJob !is ContinuationElement) {
                            expectedJob = currentJob
                            break
                        }
                        val handle = JobSupport.parentHandleUpdater.get(currentJob) as JobNode?
                        currentJob = if (handle != null) handle.parent else null
                    }

                    // expectedJob equals job when the climb reached the collector's job, or when
                    // both are null. Any other job means an emission from another coroutine and
                    // throws.
                    if (expectedJob !== job) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                expectedJob + ", expected child of " + job +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The count grows only when the collector has a job. With none, a Job element
                    // that passed the check leaves the count unchanged.
                    newCounter = if (job != null) count + 1 else count
                } else {
                    // For any other key, an element identical to the collector's gives count + 1,
                    // so 2 becomes 3, while a different element returns Int.MIN_VALUE.
                    newCounter = if (element !== contextElement) Int.MIN_VALUE else count + 1
                }
                return newCounter
            }
        }
    }
}
