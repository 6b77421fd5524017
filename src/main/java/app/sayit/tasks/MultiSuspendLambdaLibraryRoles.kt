/*
 * The blocks of app.sayit.tasks.MultiSuspendLambda that R8 merged in from libraries: Compose
 * foundation's press and drag gestures, mutators and scroll (1 to 3, 9, 17), DataStore's
 * migrations and updates with their two constructors (5 to 7), Compose UI's pointer, recomposer,
 * popup and pull-refresh loops (12 to 15, 20). The real libraries do this work and the app creates
 * none of these blocks, so this file stays out of the build (README); MultiSuspendLambda.kt keeps
 * the app's blocks.
 */
package app.sayit.tasks

import android.view.View
import androidx.compose.foundation.MutatePriority

    /**
     * The marker is not kept; this form always builds the index-6 block, with the store as first
     * and the update as second.
     */
    constructor(store: d4.p0_2, update: d4.c1_2, marker: h5.b_2?) : this(store, update, 6)

        /**
         * Each branch casts the receiver to the type its block expects.
         */
        1 -> invokeCase1(receiver as CoroutineScope)
        2 -> invokeCase2()
        3 -> invokeCase3()
        5 -> invokeCase5()
        6 -> invokeCase6()
        7 -> invokeCase7(receiver as d4.c1_2)
        9 -> invokeCase9()
        12 -> invokeCase12(receiver as g2.a2_2)
        13 -> invokeCase13()
        14 -> invokeCase14()
        15 -> invokeCase15(receiver as CoroutineScope)
        17 -> invokeCase17()
        20 -> invokeCase20()
    private suspend fun invokeCase1(scope: CoroutineScope): Any? {
        val logic = second as a0.j1_2
        try {
            // Receives until the scope is cancelled, reading both values from logic.e again for
            // every delta.
            while (scope.coroutineContext.isActive) {
                val delta = (logic.f as ReceiveChannel<*>).receive() as a0.a1_2
                val threshold = (logic.e as c3.c_2).D(a0.y0_2.a)
                val speed = (logic.e as c3.c_2).D(a0.y0_2.b)
                a0.j1_2.a(logic, logic.b as a0.k2_2, delta, threshold, speed)
            }
        } finally {
            // Runs on any exit, cancellation included, so logic.g is always cleared when the loop
            // ends.
            logic.g = null
        }
        return Unit
    }

    private suspend fun invokeCase2(): Any? {
        (first as a0.k2_2).f(MutatePriority.UserInput, second as Function2<*, *, *>)
        return Unit
    }

    /**
     * join returns once the job finishes, however it ends, and throws only if this coroutine is
     * cancelled, so d runs after the job is done.
     */
    private suspend fun invokeCase3(): Any? {
        (first as Job).join()
        (second as a0.n1_2).d()
        return Unit
    }

    private suspend fun invokeCase5(): Any? =
        x1.c_2.Z(d4.l_2(second as d4.m_2, first as d4.p0_2, null, 0))

    private suspend fun invokeCase6(): Any? {
        val update = second as d4.c1_2
        val store = first as d4.p0_2
        // The state is checked by type: d4.c_2 runs the update straight away, d4.b1_2 rethrows its
        // stored error, d4.d1_2 and any unknown type throw, and only d4.e1_2 and d4.l1_2 go on.
        val currentState = store.h.b()
        if (currentState is d4.c_2) {
            return store.f().b(d4.v_2(store, null, update.d, update.a, null))
        }
        if (currentState !is d4.e1_2 && currentState !is d4.l1_2) {
            if (currentState is d4.b1_2) {
                throw currentState.b
            }
            if (currentState is d4.d1_2) {
                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            throw NoWhenBranchMatchedException()
        }
        // When the state is still the one the update holds in c, the call to Z runs first and the
        // update follows.
        if (currentState !== update.c) {
            throw (currentState as d4.e1_2).b
        }
        x1.c_2.Z(d4.a0_2(store, null))
        return store.f().b(d4.v_2(store, null, update.d, update.a, null))
    }

    private suspend fun invokeCase7(update: d4.c1_2): Any? {
        d4.p0_2.b(second as d4.p0_2, update)
        return Unit
    }

    private suspend fun invokeCase9(): Any? {
        x1.c_2.h(first as f0.e_2, second as a0.l_2)
        return Unit
    }

    private suspend fun invokeCase12(session: g2.a2_2): Nothing {
        val node = second as g2.t0_2
        // The callback never resumes the continuation, so this block suspends until it is
        // cancelled.
        suspendCancellableCoroutine<Nothing> { continuation ->
            val state = node.f
            val snapshot = state.a
            snapshot.d()
            state.b.set(v2.b0_2(state, snapshot))
            // On cancellation the handler is given the session and the node.
            continuation.invokeOnCancellation(d2.e1_2(5, session, node) as (Throwable?) -> Unit)
        }
    }

    private suspend fun invokeCase13(): Any? {
        val recomposer = first as u0.q1_2
        val view = second as View
        try {
            y7.k0_2.n(recomposer.t, d4.n_2(2, null, 1))
        } finally {
            // The tag is cleared only while it still points at this recomposer, so one set on the
            // view in the meantime stays.
            if (g2.z2.b(view) === recomposer) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
        return Unit
    }

    private suspend fun invokeCase14(): Nothing {
        (first as SharedFlow<Any?>).collect(d4.y_2(1, second as g2.c2_2) as FlowCollector<Any?>)
    }

    // Each frame, re-positions the popup when its on-screen location has moved.
    private suspend fun invokeCase15(scope: CoroutineScope): Any? {
        val popup = second as g3.w_2
        while (scope.isActive) {
            val context = currentCoroutineContext()
            if (context[g2.z1_2.e] != null) {
                throw ClassCastException()
            }
            u0.w_2.p(context).p0(g3.c_2.h)
            val location = popup.E
            // The array is reused for the new position, so the old coordinates are copied out
            // before getLocationOnScreen overwrites them.
            val previousX = location[0]
            val previousY = location[1]
            popup.p.getLocationOnScreen(location)
            // The popup is updated only on a change: a move from (100, 200) to (100, 240) calls k,
            // and an unchanged position does not.
            if (previousX != location[0] || previousY != location[1]) {
                popup.k()
            }
        }
        return Unit
    }

    private suspend fun invokeCase17(): Any? {
        val pointerScope = first as z1.w_2
        val onTap = i0.v_2(second as t0.r0_2, 1)
        val onPress: a0.l2_2 = a0.x2_2.a
        // coroutineScope returns only after every child started by the block has finished.
        coroutineScope(
            a0.u2_2(pointerScope, onPress, null, null, onTap, null, 0) as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }

    private suspend fun invokeCase20(): Any? {
        val refresh = first as m2.d_2
        val animation = refresh.f
        // Passes the negated current value of b to animation.b.
        animation.b(0.0f - animation.b)
        (refresh.c.e as u0.e1_2).value = false
        (second as Runnable).run()
        return Unit
    }

    /**
     * The marker is not kept; this form always builds the index-5 block, with the migrations as
     * second.
     */
    constructor(store: d4.p0_2, marker: h5.b_2?, migrations: d4.m_2) : this(store, migrations, 5)
