/*
 * The cases of app.sayit.jobs.TaskSuspendLambda that R8 merged in from libraries: kotlinx.coroutines'
 * job join and deferred await (3, 11), WorkManager's constraint-tracking worker (13), Compose
 * foundation's gesture and scroll nodes (14, 15, 16), a flow collect (17) and a Compose UI node's
 * suspend handler (18). The real libraries do this work and the app creates none of these cases,
 * so this file stays out of the build (README); TaskSuspendLambda.kt keeps the app's cases.
 */
package app.sayit.jobs

import androidx.work.impl.workers.ConstraintTrackingWorker
import app.sayit.collect.StateCollector
import app.sayit.data.DataRefresher
import app.sayit.data.DataSynchronizer
import app.sayit.effect.FrameInvalidator
import app.sayit.flow.MappedFlow
import app.sayit.flow.SharedFlowCollector
import app.sayit.model.FlowModel
import app.sayit.model.StateFlowAdapter
import app.sayit.state.CombineTransform
import app.sayit.state.CombinedStateWatcher
import app.sayit.ui.ModelObserver
import app.sayit.work.PendingWork
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TaskSuspendLambdaLibraryRoles(
    @JvmField val receiver: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val caseId: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** Resume point of the state machine. */
    @JvmField
    var label: Int = 0

    /**
     * The value argument, the CoroutineScope, is dropped, so no body sees the scope. The new
     * instance starts at label 0 whatever state this one is in.
     */
    @Suppress("OverridingDeprecatedMember")
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        TaskSuspendLambdaLibraryRoles(receiver, completion as kotlin.coroutines.Continuation<Any?>, caseId)

    /**
     * Works on a fresh copy from create, so repeated invocations never share a label with each
     * other or with this instance.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val lambda = create(p1, p2) as TaskSuspendLambdaLibraryRoles
        // These bodies never complete normally, so the call always reports suspension.
        if (caseId == 5 || caseId == 16) {
            lambda.invokeSuspend(Unit)
            return COROUTINE_SUSPENDED
        }
        return lambda.invokeSuspend(Unit)
    }

    /**
     * Entered first with Unit at label 0, then once per resume with the awaited value or a
     * Result.Failure. Every branch sets label before its awaited call, so a resume takes the
     * resume path and not the start path again. Any label that no resume point sets leads to
     * IllegalStateException.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        when (caseId) {
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                } else {
                    throwOnFailure(`$result`)
                    val job = receiver as kotlinx.coroutines.Job
                    label = 1
                    // Whatever job.H yields without suspending is dropped, and the body ends with
                    // Unit.
                    if (job.H(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                    return `$result`
                }
                throwOnFailure(`$result`)
                // Whatever q gives right away, or the value delivered on resume, is this lambda's
                // result.
                val deferred: kotlinx.coroutines.JobSupport = receiver as kotlinx.coroutines.CompletableDeferred
                label = 1
                return deferred.q(this)
            }

            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                    return `$result`
                }
                throwOnFailure(`$result`)
                val worker = receiver as ConstraintTrackingWorker
                label = 1
                // Like the deferred case, the lambda's result is the value
                // ConstraintTrackingWorker.e returns or resumes with.
                return ConstraintTrackingWorker.e(worker, this)
            }

            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                    return Unit
                }
                throwOnFailure(`$result`)
                // Three new k7.r_2 instances are made for each run and given to the collector with
                // the source, so repeated runs do not share them.
                val firstRef = k7.r_2()
                val secondRef = k7.r_2()
                val thirdRef = k7.r_2()
                val source = receiver as y.s_2
                val flow = source.s.a
                val collector = i0.b0_2(firstRef, secondRef, thirdRef, source, 2)
                label = 1
                // As in the SharedFlowCollector case, suspension is reported whatever y7.j0_2.k
                // returned. The label 1 resume then ends with Unit.
                y7.j0_2.k(flow, collector, this)
                return COROUTINE_SUSPENDED
            }

            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                } else {
                    throwOnFailure(`$result`)
                    val target = receiver as y.w_2
                    label = 1
                    // The target is passed with null as the second argument. Only suspension
                    // returns early.
                    if (io.sentry.config.a_2.q(target, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

            16 -> {
                // node.x and node.C are read again at every step rather than once, so changes made
                // to the node while suspended are picked up.
                val node = receiver as y.k0_2
                // Label 1 means it resumed after the channel wait and goes straight to the loop.
                // Label 2 means it resumed after the frame wait, so it invalidates and then waits
                // on the channel. Label 0 waits on the channel first.
                if (label == 1) {
                    throwOnFailure(`$result`)
                } else {
                    if (label != 0) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        throwOnFailure(`$result`)
                        val effect = node.x
                        if (effect != null) {
                            (effect as FrameInvalidator).invalidate()
                        }
                    } else {
                        throwOnFailure(`$result`)
                    }
                    val channel = node.C
                    if (channel != null) {
                        label = 1
                        if (channel.b(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // Alternates between waiting for a frame and waiting on the channel, forever.
                while (true) {
                    if (node.x != null) {
                        val onFrame = w.g1_2(15)
                        label = 2
                        // If this wait suspends, the invalidate after it is skipped here and runs
                        // in the label 2 resume branch instead. If it returns right away, the
                        // invalidate below runs inline. Either way, each frame wait is followed by
                        // exactly one invalidate.
                        if (u0.x_2.q(context).n0(e1.b_2(onFrame, 1), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        val effect = node.x
                        if (effect != null) {
                            (effect as FrameInvalidator).invalidate()
                        }
                    }
                    // A null channel skips the channel wait, and the loop goes straight back to
                    // the frame check.
                    val channel = node.C
                    if (channel != null) {
                        label = 1
                        if (channel.b(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }

            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                } else {
                    throwOnFailure(`$result`)
                    val flow = receiver as y7.q_2
                    label = 1
                    // The flow is collected with z7.t_2.e. The body ends with Unit once collection
                    // returns without suspending, or on the label 1 resume.
                    if (flow.c(z7.t_2.e, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

            18 -> {
                val node = receiver as z1.g0_2
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                } else {
                    throwOnFailure(`$result`)
                    // The handler is read from node.u once at the start. Label is set to 2 rather
                    // than 1, and the resume check accepts both.
                    val handler = node.u
                    label = 2
                    // The handler is a suspend extension, so it is started with this continuation.
                    val block: suspend () -> Unit = { with(handler) { node.invoke() } }
                    if (block.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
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
