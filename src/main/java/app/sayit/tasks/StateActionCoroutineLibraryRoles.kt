/*
 * The bodies of app.sayit.tasks.StateActionCoroutine that R8 merged in from libraries (Compose
 * runtime, text, animation, foundation and pointer input, Room, WorkManager's constraint tracking
 * worker, kotlinx.coroutines flows): the n() line and the q() body of each. The real libraries do
 * this work and the app creates none of these bodies, so this file stays out of the build
 * (README); StateActionCoroutine.kt keeps the app's bodies.
 */
package app.sayit.tasks

import android.media.MediaPlayer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.impl.workers.ConstraintTrackingWorker
            /**
             * Each listed kind builds a new StateActionCoroutine from the same completion, cast to
             * that kind's type. A completion of the wrong type throws ClassCastException at the
             * cast.
             */
            1 -> StateActionCoroutine(completion as r0.f_2, continuation, 1)
            2 -> StateActionCoroutine(completion as i0.y0_2, continuation, 2)
            8 -> StateActionCoroutine(completion as s4.g_2, continuation, 8)
            9 -> StateActionCoroutine(completion as s4.m0_2, continuation, 9)
            10 -> StateActionCoroutine(completion as r.p_2, continuation, 10)
            11 -> StateActionCoroutine(completion as t5.u_2, continuation, 11)
            13 -> StateActionCoroutine(completion as u2.c_2, continuation, 13)
            15 -> StateActionCoroutine(completion as ConstraintTrackingWorker, continuation, 15)
            16 -> StateActionCoroutine(completion as y.y_2, continuation, 16)
            17 -> StateActionCoroutine(completion as y.d0_2, continuation, 17)
            18 -> StateActionCoroutine(completion as y.s0_2, continuation, 18)
            19 -> StateActionCoroutine(completion as y7.q_2, continuation, 19)
            20 -> StateActionCoroutine(completion as z1.f0_2, continuation, 20)
            /**
             * Label 0 means a first entry and label 1 a resumption; any other label throws
             * IllegalStateException. The unit value read first is returned on both paths.
             */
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
                    label = 1
                    // The lifecycle p_2 block is built with the state, null and 10, and passed to
                    // v7.y_2.j with this continuation. Only a COROUTINE_SUSPENDED result returns
                    // early.
                    if (v7.y_2.j(androidx.lifecycle.p_2(state, null, 10), this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                unit
            }

            /**
             * On a first entry, the body returns the COROUTINE_SUSPENDED marker after the collect
             * call, whatever that call returned. A value comes back only on a resumption, which
             * yields u6.b0_2.a.
             */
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
                    label = 1
                    // A new t.h0_2 is made on each first entry and shared with the collector,
                    // together with the state.
                    val items = t.h0_2()
                    val sharedFlow = state.a.a
                    val collector = da.j0_2(2, items, state)
                    // The shared flow comes from state.a.a. The collector built just above, of
                    // kind 2, receives the items and the state.
                    y7.j0_2.k(sharedFlow, collector, this)
                    z6.a_2.COROUTINE_SUSPENDED
                }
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
                    // The holder's b field does the waiting. Its f gets this continuation, and
                    // only the COROUTINE_SUSPENDED marker returns early.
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
                    // Unlike kind 8, f is called on the holder itself rather than on a field of
                    // it.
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
                    // Any resumption of this body throws u6.f_2 after the call on the result, so
                    // kind 10 never returns a value on resume.
                    throw u6.f_2()
                }
                u6.a_2.e(result)
                val sharedFlow = eb.j_2.b
                // The collector is d4.y_2 of kind 8 over the r.p_2. It collects the shared flow
                // eb.j_2.b, and the marker is returned regardless of the call's result.
                val collector = d4.y_2(8, completion as r.p_2)
                label = 1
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
                    // The holder's e must be an aa.l_2; its m.l is the flow collected by a d4.y_2
                    // of kind 9 over the holder.
                    val flow = (holder.e as aa.l_2).m.l
                    val collector = d4.y_2(9, holder)
                    label = 1
                    if (flow.c(collector, this) === z6.a_2.COROUTINE_SUSPENDED) {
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
                    // The holder's a is called with this continuation. The body returns u6.b0_2.a
                    // once it finishes, either at once or after a resumption.
                    if (holder.a(this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                u6.b0_2.a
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
                    // The static e on ConstraintTrackingWorker gets the worker and this
                    // continuation. Its result, the suspension marker included, is returned
                    // unchanged.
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
                    // Three new k7.r_2 objects are made per first entry and handed, with the
                    // state, to an i0.b0_2 collector of kind 2 over state.s.a.
                    val firstRef = k7.r_2()
                    val secondRef = k7.r_2()
                    val thirdRef = k7.r_2()
                    val state = completion as y.y_2
                    val sharedFlow = state.s.a
                    val collector = i0.b0_2(firstRef, secondRef, thirdRef, state, 2)
                    label = 1
                    y7.j0_2.k(sharedFlow, collector, this)
                    // As in kind 2, the marker is returned after the collect call whatever it
                    // returned, and a resumption yields u6.b0_2.a.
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
                    // x1.c_2.h gets the state, null and this continuation. Only a
                    // COROUTINE_SUSPENDED result returns early.
                    if (x1.c_2.h(state, null, this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                u6.b0_2.a
            }

            18 -> {
                val state = completion as y.s0_2
                val suspended = z6.a_2.COROUTINE_SUSPENDED
                var skipReceive = false
                // Label 1 means a resumption from the channel wait, so the first receive below is
                // skipped. Label 2 means a resumption from the frame wait: d() runs on state.x if
                // it is set, and then the channel receive follows.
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
                // The channel wait runs first on labels 0 and 2. A null channel skips it and goes
                // straight to the loop.
                if (!skipReceive) {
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
                    // The frame wait happens only while state.x is set. With both state.x and
                    // state.C null, no call in the loop can suspend, so the loop keeps running.
                    if (state.x != null) {
                        val onFrame = t7.f_2(26)
                        label = 2
                        // The !! throws NullPointerException if f is null at this point.
                        val coroutineContext = this.f!!
                        // Breaking on COROUTINE_SUSPENDED leaves label at 2, so the resumption
                        // runs the label 2 branch above. A result that does not suspend runs d()
                        // here instead and continues to the channel.
                        if (u0.w_2.p(coroutineContext).p0(e1.b_2(onFrame, 1), this) === suspended) {
                            break
                        }
                        val blink = state.x
                        if (blink != null) {
                            (blink as y.d1_2).d()
                        }
                    }
                    val channel = state.C
                    if (channel != null) {
                        label = 1
                        // A suspension here leaves label at 1, so the resumption skips the first
                        // receive and re-enters the loop.
                        if (channel.b(this) === suspended) {
                            break
                        }
                    }
                }
                // This is reached only by a break, so kind 18 always returns the suspension marker
                // and finishes only through its resumptions.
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
                    // The flow is collected into z7.t_2.e. The unit value read first is returned
                    // on both paths.
                    if (flow.c(z7.t_2.e, this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                unit
            }

            20 -> {
                val pointerNode = completion as z1.f0_2
                if (label != 0) {
                    // Resumption accepts label 1 as well as 2, although this body only ever sets
                    // 2.
                    if (label != 1 && label != 2) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(result)
                } else {
                    u6.a_2.e(result)
                    val handler: PointerInputEventHandler = pointerNode.u
                    label = 2
                    // The node's u handler is invoked with the node itself and this continuation.
                    // Only a COROUTINE_SUSPENDED result returns early.
                    if (handler.invoke(pointerNode, this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                u6.b0_2.a
            }

