/*
 * The bodies of app.sayit.tasks.StateActionCoroutine whose classes are not yet in the build: the
 * n() line and q() body of each (0 over j1_2's channel and c1_2; 3 joining a job; 4 over na.e_2;
 * 6 over pb.b_2; 7 over rb.e_2; 12, the block constructor; 14 awaiting a deferred; 21, the sign-in
 * of app.sayit.picker.SignInViewModel, whose launch creates it: z9.o_2 is SignInViewModel, its a
 * the auth.AuthSession (missing) whose g() gives a ba.r0_2 with the intent a and message b, c the
 * dispatcher, d isLoading and e error). Each joins StateActionCoroutine.kt again once its classes
 * compile; until then this file stays out of the build (README).
 */
package app.sayit.tasks

import app.sayit.tasks.c1_2
import app.sayit.tasks.j1_2
import android.content.Intent
    /**
     * Any j7.c_2 given here must also be an a7.j_2, or the cast throws ClassCastException before
     * delegation. The kind is fixed to 12, and the kind 12 body casts the same object back to
     * j7.c_2.
     */
    constructor(block: j7.c_2, continuation: kotlin.coroutines.Continuation<Any?>?) : this(block as a7.j_2, continuation, 12)
            /**
             * Each kind builds a new StateActionCoroutine with the same completion object, cast to
             * that kind's type, and the new continuation. A completion of the wrong type fails at
             * its cast. Any kind not listed falls to the final branch, which casts to z9.o_2 and
             * sets kind 21.
             */
            0 -> StateActionCoroutine(completion as j1_2, continuation, 0)
            3 -> StateActionCoroutine(completion as kotlinx.coroutines.Job, continuation, 3)
            4 -> StateActionCoroutine(completion as na.e_2, continuation, 4)
            6 -> StateActionCoroutine(completion as pb.b_2, continuation, 6)
            7 -> StateActionCoroutine(completion as rb.e_2, continuation, 7)
            /**
             * Kind 12 goes through the secondary constructor above, so the object needs both casts
             * and no kind number is passed here.
             */
            12 -> StateActionCoroutine(completion as a7.j_2 as j7.c_2, continuation)
            14 -> StateActionCoroutine(completion as kotlinx.coroutines.CompletableDeferred<*>, continuation, 14)
            else -> StateActionCoroutine(completion as z9.o_2, continuation, 21)
            /**
             * In every body, label 0 means a first entry and label 1 means a resumption after a
             * suspension. Any other label throws IllegalStateException.
             */
            0 -> {
                var value = result
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(value)
                } else {
                    u6.a_2.e(value)
                    // The completion's f field must hold a Channel. The channel is passed into the
                    // c1_2 block built on the next line but one.
                    val channel = (completion as j1_2).f as kotlinx.coroutines.channels.Channel
                    // The label is set before the call, so a later resumption takes the first
                    // branch and returns the resumed result.
                    label = 1
                    // Whatever v7.y_2.j returns is handed straight back, including the
                    // COROUTINE_SUSPENDED marker, so a suspension surfaces to the caller without a
                    // separate check.
                    value = v7.y_2.j(c1_2(channel, null, 0), this)
                }
                value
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
                    // When H on the job returns COROUTINE_SUSPENDED, the marker is returned and
                    // the body resumes later with label 1. Any other return falls through at once.
                    if (job.H(this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                // Both the immediate path and the resumed path end with this same value.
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
                    // The completion's c must be an io.sentry.internal.debugmeta.c_2 whose g is a
                    // Flow, and its d must be a StateFlow, or a cast throws.
                    val source = (owner.c as io.sentry.internal.debugmeta.c_2).g as kotlinx.coroutines.flow.Flow
                    val firstFlow = da.k0_2(source, owner, 1)
                    val stateFlow = owner.d as kotlinx.coroutines.flow.StateFlow
                    val secondFlow = aa.i_2(stateFlow, 2)
                    val transform = na.b_2(3, null)
                    // The two wrapped flows and the transform go into y7.a0_2, and y7.k0_2.i wraps
                    // the result. That combined flow is what gets collected, with the owner passed
                    // to the collector.
                    val combined = y7.k0_2.i(y7.a0_2(firstFlow, secondFlow, transform))
                    val collector = d4.y_2(3, owner)
                    label = 1
                    if (combined.c(collector, this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                u6.b0_2.a
            }

            6 -> {
                val player = completion as pb.b_2
                // The position holder is read once per entry and reused on every pass of the loop.
                val position = player.c
                // Labels 0 and 1 share one path here, because a resumption after the wait simply
                // re-enters the loop and tests player.a() again.
                if (label != 0 && label != 1) {
                    throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                u6.a_2.e(result)
                // Copies the media player's position into the state every 200 ms while it plays.
                while (player.a()) {
                    val mediaPlayer: MediaPlayer? = player.d
                    // player.a() is tested again together with the null check, so a player that
                    // stopped or lost its MediaPlayer since the loop test gets no update that
                    // round.
                    if (mediaPlayer != null && player.a()) {
                        // If currentPosition throws, current becomes whatever u6.a_2.b returns for
                        // the exception. The Long check below then replaces it with the stored
                        // position, so a stored 1500 stays 1500.
                        var current: Any? = try {
                            mediaPlayer.currentPosition.toLong()
                        } catch (e: Throwable) {
                            u6.a_2.b(e)
                        }
                        val previous = position.h()
                        if (current !is Long) {
                            current = previous
                        }
                        position.i((current as Number).toLong())
                    }
                    // The label is set before every wait, so each resumption comes back into this
                    // body and loops again.
                    label = 1
                    if (v7.y_2.k(200L, this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                // This is reached only once player.a() returns false at the top of the loop.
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
                    // Assigning the rb.e_2 to a z9.g_2 variable requires rb.e_2 to be a z9.g_2.
                    // The screen's f().m is what gets passed on.
                    val screen: z9.g_2 = completion as rb.e_2
                    label = 1
                    if (da.m0_2.e(screen.f().m, this) === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                // The value read at the start of the body is returned on both paths.
                unit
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

            14 -> {
                var value = result
                if (label != 0) {
                    if (label != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u6.a_2.e(value)
                } else {
                    u6.a_2.e(value)
                    // The completion must be a CompletableDeferred that is also a JobSupport. The
                    // value of q is returned unchanged, so a suspension marker passes straight
                    // through.
                    val job: kotlinx.coroutines.JobSupport = completion as kotlinx.coroutines.CompletableDeferred<*> as kotlinx.coroutines.JobSupport
                    label = 1
                    value = job.q(this)
                }
                value
            }

            else -> {
                // This branch serves kind 21 and any other kind not matched above, since the
                // factory maps all unlisted kinds here.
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
                    // The call's result is kept in value. Only COROUTINE_SUSPENDED returns early;
                    // any other result continues straight to the outcome handling below.
                    value = source.g(this)
                    if (value === z6.a_2.COROUTINE_SUSPENDED) {
                        return z6.a_2.COROUTINE_SUSPENDED
                    }
                }
                // The outcome is cast to ba.r0_2 on both paths: after an immediate result, and
                // after a resumption where result carries it.
                val outcome = value as ba.r0_2
                val intent: Intent? = outcome.a
                // With no intent, d is set to false and e receives the message b. With an intent,
                // only c.j is called, and d and e keep their values.
                if (intent == null) {
                    viewModel.d.value = false
                    val message = outcome.b
                    viewModel.e.value = message
                } else {
                    viewModel.c.j(intent)
                }
                u6.b0_2.a
            }
