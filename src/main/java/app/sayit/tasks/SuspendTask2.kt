/*
 * Runs one of several unrelated suspending bodies, chosen by kind, using values passed in
 * positionally and cast back to their types. Depending on kind, it runs a tap-gesture loop,
 * downloads a media file and settles a deferred, deletes recordings, runs a recomposer while
 * following the animation scale, removes an address from state, turns channel values into
 * animations, or runs a block under a mutator mutex so that a newer mutation cancels the older
 * one. The receiver is the running coroutine scope wherever a body needs one.
 */
package app.sayit.tasks

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.LifecycleOwner
import app.api.ApiClient
import app.api.ErrorMessages
import app.notes.reorganize.Localizer
import app.recording.RecordingManager
import app.recording.ui.EditorViewModel
import app.sayit.helper.SayItHelper
import app.sync2.MediaRef
import app.ui3.StatusTone
import data.Entry
import foundation.MutatePriority
import foundation.MutationInterruptedException
import foundation.Mutator
import foundation.MutatorMutex
import foundation.TargetAnimator
import foundationtext.TextMutatePriority
import foundationtext.TextMutator
import foundationtext.TextMutatorMutex
import input.PointerScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import platform.MotionScale
import platform.WindowLifecycleObserver
import platform.animationScaleFlow
import util.awaitEachGesture
import util.encodePathSegment
import xyz.obvinex.sayit.SayItApp
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Suspend bodies that share one class; [kind] selects the body and the
 * captured values sit in [first]..[sixth]. [invokeSuspend] receives the
 * lambda's receiver, usually the running [CoroutineScope].
 */
class SuspendTask2(
    val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any? = null,
) {

    /**
     * Most branches return Unit, kind 1 returns its receiver, and kind 9 and the else branch
     * return the block's result. Any kind without its own branch, such as 5 or 7, goes to the else
     * branch, which needs a TextMutatorMutex in fourth.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(receiver: Any?): Any? = when (kind) {
        0 -> {
            val pointerScope = first as PointerScope
            val scope = receiver as CoroutineScope
            // One PressScope is built before the loop, so every gesture reuses the same instance.
            val pressScope = PressScope(pointerScope)
            pointerScope.awaitEachGesture {
                handleTapGesture(
                    scope,
                    second as Function3<*, *, *, *>,
                    third as Function1<*, *>,
                    fourth as Function1<*, *>,
                    fifth as Function1<*, *>,
                    pressScope,
                )
            }
            Unit
        }

        1 -> {
            val results = fifth as ArrayList<Any?>
            for (item in fourth as List<*>) {
                if (item != null) throw ClassCastException()
                // The element type has no instances left, so its check cannot run.
                val matches: Boolean = throw NullPointerException()
                if (matches) results.add(Entry(1, null))
            }
            receiver
        }

        2 -> {
            val cache = first as SayItHelper
            val ref = second as MediaRef
            val deferred = third as CompletableDeferred<Any?>
            try {
                try {
                    // The cache directory is created before the download writes the target file.
                    cache.dir.mkdirs()
                    val frame = ref.frame
                    // A frame number selects a frame path built from the encoded session id and
                    // ref; without one, ApiClient.blobUrl builds the path, passing the poster
                    // flag.
                    val path = if (frame != null) "/api/sessions/${encodePathSegment(ref.sessionId)}/parts/${encodePathSegment(ref.ref)}/frames/$frame" else ApiClient.blobUrl(
                        ref.sessionId,
                        ref.ref,
                        ref.poster
                    )
                    deferred.complete(
                        cache.client.downloadFile(
                            path = path,
                            target = fourth as File,
                        )
                    )
                } catch (e: Throwable) {
                    // Any failure, including in mkdirs or building the path, settles the deferred,
                    // so callers awaiting it are not left waiting.
                    deferred.completeExceptionally(e)
                }
            } finally {
                // The in-flight key is removed after success or failure alike, so the entry never
                // outlives this attempt.
                cache.inFlight.remove(fifth as String)
            }
            Unit
        }

        3 -> {
            val manager = fifth as RecordingManager
            for (id in fourth as List<String>) {
                // Each id is wrapped on its own, so a failed delete of one recording does not stop
                // the rest.
                runCatching {
                    manager.store.delete(id)
                    File(manager.dir, id).deleteRecursively()
                }
                // The busy mark is cleared even when deletion threw.
                manager.busy.remove(id)
            }
            Unit
        }

        4 -> {
            val scope = receiver as CoroutineScope
            val lifecycleOwner = third as LifecycleOwner
            val observer = fourth as WindowLifecycleObserver
            var scaleJob: Job? = null
            try {
                // The ref's element is read once; a null value skips animation-scale tracking
                // entirely.
                val motionScale = (first as Ref.ObjectRef<MotionScale?>).element
                scaleJob = if (motionScale != null) {
                    val scaleFlow = animationScaleFlow((fifth as View).context.applicationContext)
                    // The current scale is written before collecting starts, so the factor is set
                    // right away rather than after the first emission.
                    motionScale.scaleFactor.floatValue = scaleFlow.value
                    scope.launch { scaleFlow.collect { motionScale.scaleFactor.floatValue = it } }
                } else {
                    null
                }
                (second as Recomposer).runRecomposeAndApplyChanges()
            } finally {
                // Both cleanups run whether recomposition returns normally or is cancelled, so the
                // collector and the lifecycle observer are released.
                scaleJob?.cancel()
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
            Unit
        }

        6 -> {
            val app = third as SayItApp
            val address = fourth as String
            val addresses = fifth as MutableState<List<String>>
            runCatching {
                app.core.api.deleteAddress(address)
                // The list is only updated after deleteAddress returns; if the call throws,
                // runCatching swallows the error and the state keeps the address. Minus drops only
                // the first matching entry.
                addresses.value = addresses.value - address
            }
            Unit
        }

        8 -> {
            val scope = receiver as CoroutineScope
            val channel = second as Channel<Any?>
            // The loop ends when the channel is closed.
            for (item in channel) {
                // Skip ahead to the newest queued value, if any.
                val latest = channel.tryReceive().getOrNull() ?: item
                // Each value starts its own animateTo coroutine, which is not awaited, so the loop
                // keeps reading.
                scope.launch {
                    (third as TargetAnimator).animateTo(
                        latest,
                        fourth as MutableState<Any?>,
                        fifth as MutableState<Any?>
                    )
                }
            }
            Unit
        }

        9 -> {
            val mutatorMutex = fourth as MutatorMutex
            val block = fifth as suspend () -> Any?
            val mutator = Mutator((receiver as CoroutineScope).coroutineContext[Job]!!)
            val current = mutatorMutex.currentMutator
            while (true) {
                val old = current.get()
                if (old != null && MutatePriority.Default < MutatePriority.Default) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                // The compare-and-set loop retries until this mutator is installed, then cancels
                // the previous one's job with MutationInterruptedException.
                if (current.compareAndSet(old, mutator)) {
                    old?.job?.cancel(MutationInterruptedException())
                    break
                }
            }
            // The mutex keeps blocks from overlapping: the new block waits until the interrupted
            // one has released the lock.
            mutatorMutex.mutex.withLock {
                try {
                    block()
                } finally {
                    // The slot is cleared only if it still holds this mutator, so a newer mutator
                    // installed meanwhile stays in place.
                    current.compareAndSet(mutator, null)
                }
            }
        }

        else -> {
            val mutatorMutex = fourth as TextMutatorMutex
            val block = fifth as suspend () -> Any?
            val mutator = TextMutator(
                TextMutatePriority.Default,
                (receiver as CoroutineScope).coroutineContext[Job]!!
            )
            mutatorMutex.tryMutateOrCancel(mutator)
            mutatorMutex.mutex.withLock {
                try {
                    block()
                } finally {
                    // As in kind 9, only this mutator is cleared; a newer one that replaced it is
                    // left in place.
                    mutatorMutex.currentMutator.compareAndSet(mutator, null)
                }
            }
        }
    }
}
