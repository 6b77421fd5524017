/*
 * Runs one of many small coroutine bodies from a single SuspendLambda class, choosing the body by
 * caseId and the object it works on by receiver. Each call to invoke goes through create, which
 * makes a fresh instance with the same receiver and caseId and with label at 0, then starts that
 * instance's invokeSuspend with Unit. Each body is a state machine: label 0 runs the first step
 * and sets label before awaiting, and a later resume reenters invokeSuspend with that label and
 * the awaited result. The cases R8 merged in from libraries stand in
 * TaskSuspendLambdaLibraryRoles.kt, the app's cases whose classes are missing (and the SyncTask
 * default) in TaskSuspendLambdaAppRoles.kt. The file-level suppressions let throwOnFailure reach
 * Result.Failure, which is internal to the standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.sayit.jobs

import androidx.compose.runtime.MutableLongState
import app.items.AudioPlayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block shared by several tasks; [caseId] selects the body that runs on [receiver].
 */
class TaskSuspendLambda(
    @JvmField val receiver: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val caseId: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), j7.e_2<CoroutineScope, Continuation<Unit>, Any?> {
    /** Resume point of the state machine. */
    @JvmField
    var label: Int = 0

    /**
     * Fixes caseId at 9, so invokeSuspend calls block with this continuation as its only argument
     * and ends with Unit.
     */
    constructor(block: Function1<Continuation<Unit>, Any?>, completion: Continuation<Any?>?) : this(block, completion, 9)

    /**
     * The value argument, the CoroutineScope, is dropped, so no body sees the scope. The new
     * instance starts at label 0 whatever state this one is in.
     */
    @Suppress("OverridingDeprecatedMember")
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        TaskSuspendLambda(receiver, completion as kotlin.coroutines.Continuation<Any?>, caseId)

    /**
     * Works on a fresh copy from create, so repeated invocations never share a label with each
     * other or with this instance.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val lambda = create(p1, p2) as TaskSuspendLambda
        // These bodies never complete normally, so the call always reports suspension.
        if (caseId == 5 || caseId == 16) {
            lambda.invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * Entered first with Unit at label 0, then once per resume with the awaited value or a
     * Result.Failure. Every branch sets label before its awaited call, so a resume takes the
     * resume path and not the start path again. Any label that no resume point sets leads to
     * IllegalStateException.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw value the continuation was resumed with: the awaited value or a Result.Failure.
        val `$result`: Any? = result.value
        when (caseId) {
            5 -> {
                // Labels 0 and 1 are handled alike, because both enter the loop from its top. For
                // example, the first call at label 0 passes the time to i, sets label 1 and
                // suspends. A resume at label 1 checks the result and passes a new time to i.
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throwOnFailure(`$result`)
                // The loop has no exit, so the body ends only by an exception from i or from
                // v7.y_2.k, or by a resume carrying a failure.
                while (true) {
                    (receiver as MutableLongState).longValue = System.currentTimeMillis()
                    label = 1
                    if (v7.y_2.k(200L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }

            8 -> {
                val player = receiver as AudioPlayer
                // The position holder is read once per entry, before the label check, and reused
                // on every pass.
                val position = player.position
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throwOnFailure(`$result`)
                // Publishes the playback position while playing; falls back to the last value on error.
                while (player.isPlaying()) {
                    val mediaPlayer = player.player
                    // mediaPlayer may be null while isPlaying is true. Then no value is published,
                    // but the loop still waits and checks again.
                    if (mediaPlayer != null && player.isPlaying()) {
                        val current = runCatching { mediaPlayer.currentPosition.toLong() }.getOrDefault(position.longValue)
                        position.longValue = current
                    }
                    label = 1
                    if (v7.y_2.k(200L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                } else {
                    throwOnFailure(`$result`)
                    // Same path as the secondary constructor: any block taking one Continuation
                    // works here, or the unchecked cast fails on invoke.
                    val block = receiver as Function1<Continuation<Unit>, Any?>
                    label = 1
                    if (block.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

        }
        // The other cases stand in TaskSuspendLambdaLibraryRoles.kt and TaskSuspendLambdaAppRoles.kt.
        throw IllegalArgumentException("caseId $caseId")
    }
}

/** Rethrows the exception carried by a failed resume result. */
private fun throwOnFailure(result: Any?) {
    // A failed awaited call is rethrown here, so its exception reaches this lambda's completion
    // instead of being treated as a value.
    if (result is Result.Failure) throw result.exception
}
