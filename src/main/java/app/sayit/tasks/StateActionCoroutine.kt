package app.sayit.tasks

import app.sayit.tasks.c1_2
import app.sayit.tasks.j1_2
import android.content.Intent
import android.media.MediaPlayer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.impl.workers.ConstraintTrackingWorker

/**
 * Body of several suspend lambdas that share one class: [lambdaId] selects the body that runs
 * and [completion] holds the object that body works on.
 */
@Suppress("unused", "PropertyName", "SpellCheckingInspection")
class StateActionCoroutine(
    @JvmField val completion: Any?,
    continuation: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val lambdaId: Int
) : a7.j_2(2, continuation), j7.e_2 {
    /**
     * Resume state of the running body. 0 means not yet started and 1 means resumed after a
     * suspension (body 20 uses 2). Any other value makes q throw.
     */
    @JvmField
    var label = 0

    constructor(block: j7.c_2, continuation: kotlin.coroutines.Continuation<Any?>?) : this(block as a7.j_2, continuation, 12)

    /**
     * Every invocation runs on a fresh instance from n, so label always starts at 0 and a previous
     * run's state is never reused.
     */
    override fun h(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
        val parentContinuation = continuation as kotlin.coroutines.Continuation<Any?>
        return when (lambdaId) {
            // These bodies never complete normally, so the caller always sees a suspension.
            5, 10, 18 -> {
                (n(coroutineScope, parentContinuation) as StateActionCoroutine).q(u6.b0_2.a)
                // Whatever q returned for these bodies is discarded.
                z6.a_2.COROUTINE_SUSPENDED
            }

            else -> (n(coroutineScope, parentContinuation) as StateActionCoroutine).q(u6.b0_2.a)
        }
    }

    /**
     * Builds the per-invocation instance. The cast must match lambdaId, or a ClassCastException is
     * thrown here. Any id above 20 is treated as body 21.
     */
    override fun n(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>?): kotlin.coroutines.Continuation<Any?> =
        when (lambdaId) {
            0 -> StateActionCoroutine(completion as j1_2, continuation, 0)
            1 -> StateActionCoroutine(completion as r0.f_2, continuation, 1)
            2 -> StateActionCoroutine(completion as i0.y0_2, continuation, 2)
            3 -> StateActionCoroutine(completion as kotlinx.coroutines.Job, continuation, 3)
            4 -> StateActionCoroutine(completion as na.e_2, continuation, 4)
            5 -> StateActionCoroutine(completion as u0.c1_2, continuation, 5)
            6 -> StateActionCoroutine(completion as pb.b_2, continuation, 6)
            7 -> StateActionCoroutine(completion as rb.e_2, continuation, 7)
            8 -> StateActionCoroutine(completion as s4.g_2, continuation, 8)
            9 -> StateActionCoroutine(completion as s4.m0_2, continuation, 9)
            10 -> StateActionCoroutine(completion as r.p_2, continuation, 10)
            11 -> StateActionCoroutine(completion as t5.u_2, continuation, 11)
            // Id 12 goes through the secondary constructor instead of passing 12 explicitly.
            12 -> StateActionCoroutine(completion as a7.j_2 as j7.c_2, continuation)
            13 -> StateActionCoroutine(completion as u2.c_2, continuation, 13)
            14 -> StateActionCoroutine(completion as kotlinx.coroutines.CompletableDeferred, continuation, 14)
            15 -> StateActionCoroutine(completion as ConstraintTrackingWorker, continuation, 15)
            16 -> StateActionCoroutine(completion as y.y_2, continuation, 16)
            17 -> StateActionCoroutine(completion as y.d0_2, continuation, 17)
            18 -> StateActionCoroutine(completion as y.s0_2, continuation, 18)
            19 -> StateActionCoroutine(completion as y7.q_2, continuation, 19)
            20 -> StateActionCoroutine(completion as z1.f0_2, continuation, 20)
            else -> StateActionCoroutine(completion as z9.o_2, continuation, 21)
        }

    override fun q(result: Any?): Any? {
        return when (lambdaId) {
            0 -> {
                var value = result
                if (label != 0) {
                    if (label != 1) {
                        // Only labels 0 and 1 are valid for this body.
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(value)
                } else {
                    u6.a_2.e(value)
                    val channel = (completion as j1_2).f as kotlinx.coroutines.channels.Channel
                    label = 1
                    // The call's result, including COROUTINE_SUSPENDED, is returned unchanged.
                    value = v7.y_2.j(c1_2(channel, null, 0), this)
                }
                value
            }

            1 -> {
                val unit = u6.b0_2.a
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                } else {
                    u6.a_2.e(result)
                    val state = completion as r0.f_2
                    // label is set before the call, so a later resume enters the label-1 branch
                    // and returns Unit.
                    label = 1
                    if (v7.y_2.j(androidx.lifecycle.p_2(state, null, 10), this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                unit
            }

            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                    u6.b0_2.a
                } else {
                    u6.a_2.e(result)
                    val state = completion as i0.y0_2
                    // The return value of k is ignored. The first run always reports a suspension,
                    // and only a resume completes with Unit.
                    label = 1
                    val items = t.h0_2()
                    val sharedFlow = state.a.a
                    val collector = da.j0_2(2, items, state)
                    y7.j0_2.k(sharedFlow, collector, this)
                    z6.a_2.COROUTINE_SUSPENDED
                }
            }

            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                } else {
                    u6.a_2.e(result)
                    val job = completion as kotlinx.coroutines.Job
                    label = 1
                    if (job.H(this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                u6.b0_2.a
            }

            4 -> {
                val owner = completion as na.e_2
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                } else {
                    u6.a_2.e(result)
                    val source = (owner.c as io.sentry.internal.debugmeta.c_2).g as kotlinx.coroutines.flow.Flow
                    val firstFlow = da.k0_2(source, owner, 1)
                    val stateFlow = owner.d as kotlinx.coroutines.flow.StateFlow
                    val secondFlow = aa.i_2(stateFlow, 2)
                    val transform = na.b_2(3, null)
                    // Both flows are fed through the transform into one flow, and the collector
                    // receives its values.
                    val combined = y7.k0_2.i(y7.a0_2(firstFlow, secondFlow, transform))
                    val collector = d4.y_2(3, owner)
                    // Set before collecting so a resume skips straight to Unit.
                    label = 1
                    if (combined.c(collector, this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                u6.b0_2.a
            }

            5 -> {
                // Labels 0 and 1 share one path, so each resume re-enters the loop and stores the
                // time again.
                if (label != 0 && label != 1) {
                    throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                u6.a_2.e(result)
                // Stores the current time every 200 ms until the delay suspends.
                do {
                    (completion as u0.c1_2).i(System.currentTimeMillis())
                    label = 1
                } while (v7.y_2.k(200L, this) !== z6.a_2.COROUTINE_SUSPENDED)
                // Reached only after the delay suspended. Each resume repeats the store-then-delay
                // cycle.
                z6.a_2.COROUTINE_SUSPENDED
            }

            6 -> {
                val player = completion as pb.b_2
                val position = player.c
                if (label != 0 && label != 1) {
                    throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                u6.a_2.e(result)
                // Copies the media player's position into the state every 200 ms while it plays.
                while (player.a()) {
                    val mediaPlayer: MediaPlayer? = player.d
                    // The player is checked again here, so a player that stopped after the loop
                    // test is not read.
                    if (mediaPlayer != null && player.a()) {
                        var current: Any? = try {
                            mediaPlayer.currentPosition.toLong()
                        } catch (e: Throwable) {
                            u6.a_2.b(e)
                        }
                        val previous = position.h()
                        // A u6.n_2 from the catch branch is replaced by the previously stored
                        // position. The state only ever receives a Long.
                        if (current !is Long) {
                            current = previous
                        }
                        position.i((current as Number).toLong())
                    }
                    label = 1
                    // After the 200 ms delay resumes, the loop re-tests the player, and the body
                    // ends with Unit once it stops.
                    if (v7.y_2.k(200L, this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                u6.b0_2.a
            }

            7 -> {
                val unit = u6.b0_2.a
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                } else {
                    u6.a_2.e(result)
                    val screen: z9.g_2 = completion as rb.e_2
                    label = 1
                    if (da.m0_2.e(screen.f().m, this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                unit
            }

            8 -> {
                val unit = u6.b0_2.a
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                } else {
                    u6.a_2.e(result)
                    val holder = completion as s4.g_2
                    label = 1
                    if (holder.b.f(this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                unit
            }

            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                } else {
                    u6.a_2.e(result)
                    val holder = completion as s4.m0_2
                    label = 1
                    if (holder.f(this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                u6.b0_2.a
            }

            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                    // A resume of this body always throws u6.f_2, so it never completes with a
                    // value.
                    throw u6.f_2()
                }
                u6.a_2.e(result)
                val sharedFlow = eb.j_2.b
                val collector = d4.y_2(8, completion as r.p_2)
                label = 1
                // The return value of k is ignored, and the first run always reports a suspension.
                y7.j0_2.k(sharedFlow, collector, this)
                z6.a_2.COROUTINE_SUSPENDED
            }

            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                } else {
                    u6.a_2.e(result)
                    val holder = completion as t5.u_2
                    val flow = (holder.e as aa.l_2).m.l
                    val collector = d4.y_2(9, holder)
                    label = 1
                    if (flow.c(collector, this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                u6.b0_2.a
            }

            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                } else {
                    u6.a_2.e(result)
                    val block = completion as a7.j_2
                    label = 1
                    if ((block as j7.c_2).j(this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                u6.b0_2.a
            }

            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                } else {
                    u6.a_2.e(result)
                    val holder = completion as u2.c_2
                    label = 1
                    if (holder.a(this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                u6.b0_2.a
            }

            14 -> {
                var value = result
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(value)
                } else {
                    u6.a_2.e(value)
                    val job: kotlinx.coroutines.JobSupport = completion as kotlinx.coroutines.CompletableDeferred
                    label = 1
                    // Whatever q returns, suspended or not, is handed straight back.
                    value = job.q(this)
                }
                value
            }

            15 -> {
                var value = result
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(value)
                } else {
                    u6.a_2.e(value)
                    val worker = completion as ConstraintTrackingWorker
                    label = 1
                    // The worker call's result is returned as is, including COROUTINE_SUSPENDED.
                    value = ConstraintTrackingWorker.e(worker, this)
                }
                value
            }

            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                    u6.b0_2.a
                } else {
                    u6.a_2.e(result)
                    // Three fresh k7.r_2 holders per run, shared only with this collector.
                    val firstRef = k7.r_2()
                    val secondRef = k7.r_2()
                    val thirdRef = k7.r_2()
                    val state = completion as y.y_2
                    val sharedFlow = state.s.a
                    val collector = i0.b0_2(firstRef, secondRef, thirdRef, state, 2)
                    label = 1
                    y7.j0_2.k(sharedFlow, collector, this)
                    z6.a_2.COROUTINE_SUSPENDED
                }
            }

            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                } else {
                    u6.a_2.e(result)
                    val state = completion as y.d0_2
                    label = 1
                    if (x1.c_2.h(state, null, this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                u6.b0_2.a
            }

            18 -> {
                val state = completion as y.s0_2
                val suspended = z6.a_2.COROUTINE_SUSPENDED
                // Label 1 means the channel receive already completed, so the first receive is
                // skipped. Label 2 means a frame wait completed, so d() runs before receiving.
                var skipReceive = false
                when (label) {
                    0 -> u6.a_2.e(result)
                    1 -> {
                        u6.a_2.e(result)
                        skipReceive = true
                    }

                    2 -> {
                        u6.a_2.e(result)
                        val blink = state.x
                        if (blink != null) {
                            (blink as y.d1_2).d()
                        }
                    }

                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!skipReceive) {
                    // With no channel set, control goes straight to the loop.
                    val channel = state.C
                    if (channel != null) {
                        label = 1
                        if (channel.b(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Alternates between waiting for a frame and waiting on the channel until one suspends.
                while (true) {
                    // A frame is awaited only while state.x is set.
                    if (state.x != null) {
                        val onFrame = t7.f_2(26)
                        // Label 2 makes the resume call d() on state.x before continuing.
                        label = 2
                        val coroutineContext = this.f!!
                        if (u0.w_2.p(coroutineContext).p0(e1.b_2(onFrame, 1), this) === suspended) {
                            break
                        }
                        // state.x is read again because it may have changed while waiting for the
                        // frame.
                        val blink = state.x
                        if (blink != null) {
                            (blink as y.d1_2).d()
                        }
                    }
                    val channel = state.C
                    if (channel != null) {
                        // Label 1 makes the resume skip the receive at the top and re-enter the
                        // loop.
                        label = 1
                        if (channel.b(this) === suspended) {
                            break
                        }
                    }
                }
                suspended
            }

            19 -> {
                val unit = u6.b0_2.a
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                } else {
                    u6.a_2.e(result)
                    val flow = completion as y7.q_2
                    label = 1
                    // Collects the flow into z7.t_2.e. The emitted values are not kept.
                    if (flow.c(z7.t_2.e, this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                unit
            }

            20 -> {
                val pointerNode = completion as z1.f0_2
                if (label != 0) {
                    // Label 1 is accepted as well as 2, although this body only ever sets 2.
                    if (label != 1 && label != 2) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                } else {
                    u6.a_2.e(result)
                    val handler: PointerInputEventHandler = pointerNode.u
                    // Label 2 is set before the handler runs, so a resume falls through to Unit.
                    label = 2
                    if (handler.invoke(pointerNode, this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                u6.b0_2.a
            }

            else -> {
                val viewModel = completion as z9.o_2
                var value = result
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(value)
                } else {
                    u6.a_2.e(value)
                    val source = viewModel.a
                    label = 1
                    value = source.g(this)
                    if (value === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                // The result of g must be a ba.r0_2, either returned directly or delivered on
                // resume.
                val outcome = value as ba.r0_2
                val intent: Intent? = outcome.a
                // Without an intent, d is set to false and e receives the message b. With an
                // intent, only c.j is called and d and e stay unchanged.
                if (intent == null) {
                    viewModel.d.value = false
                    val message = outcome.b
                    viewModel.e.value = message
                } else {
                    viewModel.c.j(intent)
                }
                u6.b0_2.a
            }
        }
    }
}
