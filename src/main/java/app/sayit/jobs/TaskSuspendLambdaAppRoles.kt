/*
 * The cases of app.sayit.jobs.TaskSuspendLambda whose classes are not yet in the build: the channel
 * holder (0), the r0.f_2 and i0.z0_2 owners (1, 2), the combined-state watcher (4), the data
 * refresher and synchronizer (6, 7), the pending work (10), the model observer (12) and the
 * default body that ran SyncTask.run on the receiver for any other caseId (after the when, as it
 * stood). Nothing in the tree creates these cases yet; each joins TaskSuspendLambda.kt again once
 * the classes it names compile; until then this file stays out of the build (README).
 */
package app.sayit.jobs

import app.sayit.sync.SyncTask
import app.sayit.collect.StateCollector
import app.sayit.data.DataRefresher
import app.sayit.data.DataSynchronizer
import app.sayit.flow.MappedFlow
import app.sayit.flow.SharedFlowCollector
import app.sayit.model.FlowModel
import app.sayit.model.StateFlowAdapter
import app.sayit.state.CombineTransform
import app.sayit.state.CombinedStateWatcher
import app.sayit.ui.ModelObserver
import app.sayit.work.PendingWork
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TaskSuspendLambdaAppRoles(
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
        TaskSuspendLambdaAppRoles(receiver, completion as kotlin.coroutines.Continuation<Any?>, caseId)

    /**
     * Works on a fresh copy from create, so repeated invocations never share a label with each
     * other or with this instance.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val lambda = create(p1, p2) as TaskSuspendLambdaAppRoles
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
