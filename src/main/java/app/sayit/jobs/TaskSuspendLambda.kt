/*
 * Runs one of many small coroutine bodies from a single SuspendLambda class, choosing the body by
 * caseId and the object it works on by receiver. Each call to invoke goes through create, which
 * makes a fresh instance with the same receiver and caseId and with label at 0, then starts that
 * instance's invokeSuspend with Unit. Each body is a state machine: label 0 runs the first step
 * and sets label before awaiting, and a later resume reenters invokeSuspend with that label and
 * the awaited result. A caseId that no branch matches falls through to the SyncTask body at the
 * end. The file-level suppressions let throwOnFailure reach Result.Failure, which is internal to
 * the standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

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
import app.items.AudioPlayer
import app.sayit.state.CombineTransform
import app.sayit.state.CombinedStateWatcher
import app.sayit.sync.SyncTask
import app.sayit.ui.ModelObserver
import app.sayit.work.PendingWork
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block shared by several tasks; [caseId] selects the body that runs on [receiver].
 */
class TaskSuspendLambda(
    @JvmField val receiver: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val caseId: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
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
            0 -> {
                // On resume with label 1, the awaited call's value becomes this lambda's result,
                // not Unit.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                    return `$result`
                }
                throwOnFailure(`$result`)
                // The receiver must be a ChannelHolder whose channel is an x7.e_2, or the cast
                // throws ClassCastException.
                val channel = (receiver as ChannelHolder).channel as kotlinx.coroutines.channels.Channel
                label = 1
                // Returns whatever the call gives: COROUTINE_SUSPENDED, or its value right away.
                return v7.y_2.j(ChannelScopeLambda(channel, null, 0), this)
            }

            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                } else {
                    throwOnFailure(`$result`)
                    val owner = receiver as r0.f_2
                    label = 1
                    // Returns early only on suspension. A value returned right away is dropped and
                    // the body ends with Unit.
                    if (v7.y_2.j(androidx.lifecycle.p_2(owner, null, 6), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                    return Unit
                }
                throwOnFailure(`$result`)
                val source = receiver as i0.z0_2
                label = 1
                val items = t.h0_2()
                // The flow is read from source.a.a once at the start, so a later change to that
                // field does not reach this run.
                val flow = source.a.a
                val collector = SharedFlowCollector(1, items, source)
                y7.j0_2.k(flow, collector, this)
                // Reports suspension whatever y7.j0_2.k returned, so the body finishes with Unit
                // only through the label 1 resume.
                return COROUTINE_SUSPENDED
            }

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

            4 -> {
                val watcher = receiver as CombinedStateWatcher
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                } else {
                    throwOnFailure(`$result`)
                    // The source's flow must be a y7.h_2, or the cast throws ClassCastException
                    // before label changes.
                    val flow = watcher.source.flow as kotlinx.coroutines.flow.Flow
                    val mapped = MappedFlow(flow, watcher, 1)
                    val state = watcher.state
                    val adapter = StateFlowAdapter(state, 2)
                    val transform = CombineTransform(3, null)
                    // The mapped source flow and the adapter over watcher.state are joined by
                    // CombineTransform, then passed through y7.k0_2.i. The resulting flow is
                    // collected into the watcher.
                    val combined = y7.k0_2.i(y7.a0_2(mapped, adapter, transform))
                    val collector = StateCollector(3, watcher)
                    label = 1
                    if (combined.c(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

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
                    (receiver as u0.d1_2).i(System.currentTimeMillis())
                    label = 1
                    if (v7.y_2.k(200L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }

            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                } else {
                    throwOnFailure(`$result`)
                    val refresher = receiver as DataRefresher
                    label = 1
                    if (refresher.loader.load(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                } else {
                    throwOnFailure(`$result`)
                    val synchronizer = receiver as DataSynchronizer
                    label = 1
                    if (synchronizer.sync(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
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
                    val mediaPlayer = player.mediaPlayer
                    // mediaPlayer may be null while isPlaying is true. Then no value is published,
                    // but the loop still waits and checks again.
                    if (mediaPlayer != null && player.isPlaying()) {
                        val current = runCatching { mediaPlayer.currentPosition.toLong() }.getOrDefault(position.h())
                        position.i(current)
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

            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                } else {
                    throwOnFailure(`$result`)
                    val work = receiver as PendingWork
                    label = 1
                    // Only suspension returns early. A value that work.run gives right away is
                    // dropped.
                    if (work.run(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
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

            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(`$result`)
                } else {
                    throwOnFailure(`$result`)
                    val observer = receiver as ModelObserver
                    // The model must be a FlowModel, or the cast throws ClassCastException. The
                    // updates flow is read once at the start.
                    val updates = (observer.model as FlowModel).source.updates
                    val collector = StateCollector(9, observer)
                    label = 1
                    if (updates.c(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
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
        // Reached only when caseId matches no branch, because every branch above either returns,
        // throws or loops forever. Such ids run SyncTask.run on the receiver.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throwOnFailure(`$result`)
        } else {
            throwOnFailure(`$result`)
            val task = receiver as SyncTask
            label = 1
            if (SyncTask.run(task, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}

/** Rethrows the exception carried by a failed resume result. */
private fun throwOnFailure(result: Any?) {
    // A failed awaited call is rethrown here, so its exception reaches this lambda's completion
    // instead of being treated as a value.
    if (result is Result.Failure) throw result.exception
}
