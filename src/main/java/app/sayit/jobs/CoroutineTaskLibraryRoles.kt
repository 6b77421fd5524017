/*
 * The stages of app.sayit.jobs.CoroutineTask that R8 merged in from libraries (Compose foundation
 * gesture, scroll, focus and text-field loops, snapshot and frame waits, channel and flow bridges,
 * DataStore and WorkManager helpers, directory cleanup, the cursor blink loop). The real libraries
 * do this work and nothing in the app creates these stages (the app creates 15, 18, 25 and 26), so
 * this file stays out of the build (README); CoroutineTask.kt keeps the app's stages.
 */
package app.sayit.jobs

import android.content.SharedPreferences
import android.view.View
import java.io.Closeable
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import xyz.obvinex.sayit.R
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.core.db.SayItDatabase

/**
 * Pairs a stage selector with two captured values; first is mutable and second is fixed for the
 * object's life.
 */
class CoroutineTaskLibraryRoles(val stage: Int, var first: Any?, val second: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? {
        return when (stage) {
            0 -> {
                // Starts a helper job in the scope, then waits for the first event; the finally
                // cancels the helper whether receive returned or threw.
                val job = (receiver as CoroutineScope).launch(block = a0.b1_2(2, null, 0) as suspend (Any?) -> Unit)
                try {
                    (second as ReceiveChannel<*>).receive() as a0.a1_2
                } finally {
                    job.cancel(null)
                }
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val logic = second as a0.j1_2
                try {
                    // Each event is paired with two values read from logic.e before a0.j1_2.a
                    // handles it; the finally clears logic.g even when the loop ends by
                    // cancellation.
                    while (scope.coroutineContext.isActive) {
                        val event = (logic.f as ReceiveChannel<*>).receive() as a0.a1_2
                        val x = (logic.e as c3.c_2).B(a0.y0_2.a)
                        val y = (logic.e as c3.c_2).B(a0.y0_2.b)
                        a0.j1_2.a(logic, logic.b as a0.k2_2, event, x, y)
                    }
                } finally {
                    logic.g = null
                }
                Unit
            }
            2 -> {
                (first as a0.k2_2).f(y.m0_2.UserInput, second as suspend (Any?) -> Unit)
                Unit
            }
            3 -> {
                (first as Job).join()
                (second as a0.n1_2).d()
                Unit
            }
            4 -> {
                ((first as ba.u_2).d.value as la.y1_2).o((second as la.h2).a)
            }
            5 -> {
                m7.a_2.O(second as List<*>, receiver as d4.j_2)
                Unit
            }
            6 -> {
                s4.w_2.v0(d4.l_2(second as ba.b_2, first as d4.o0_2, null, 0))
            }
            7 -> {
                val store = first as d4.o0_2
                val message = second as d4.b1_2
                // The state is read once, and every branch below tests this single snapshot.
                val state = store.h.b()
                if (state is d4.c_2) {
                    // From a c_2 state the update goes straight to store.f(), without the extra
                    // step the d1_2/k1_2 path takes.
                    return store.f().b(d4.u_2(store, null, message.d, message.a, null))
                }
                // Any state other than d1_2 or k1_2 ends here: a1_2 rethrows its stored throwable,
                // c1_2 raises IllegalStateException and anything else throws
                // NoWhenBranchMatchedException.
                if (state !is d4.d1_2 && state !is d4.k1_2) {
                    if (state is d4.a1_2) {
                        throw state.b
                    }
                    if (state is d4.c1_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                // The check uses identity, so the message proceeds only if the state object it
                // recorded is still the current one; otherwise the state's throwable b is thrown.
                if (state !== message.c) {
                    throw (state as d4.d1_2).b
                }
                // Runs d4.z_2 for this store first, then hands the message's fields to the same
                // update call the c_2 branch uses.
                s4.w_2.v0(d4.z_2(store, null))
                store.f().b(d4.u_2(store, null, message.d, message.a, null))
            }
            8 -> {
                d4.o0_2.b(second as d4.o0_2, receiver as d4.b1_2)
                Unit
            }
            9 -> {
                val worker = second as t5.i_2
                val counter = (worker.i as a0.a_2).f as AtomicInteger
                // The exit test reads the live counter. For example, a count of 3 with no new
                // increments gives three receive-and-run rounds (2, 1, 0), and increments made
                // while the loop runs add more rounds.
                check(counter.get() > 0)
                do {
                    (worker.f as kotlinx.coroutines.internal.ContextScope).e.ensureActive()
                    val block = worker.g as suspend (Any?) -> Any?
                    val element = (worker.h as ReceiveChannel<*>).receive()
                    block(element)
                } while (counter.decrementAndGet() != 0)
                Unit
            }
            10 -> {
                io.sentry.config.a_2.q(first as f0.f_2, second as a0.l_2)
                Unit
            }
            11 -> {
                val session = receiver as g2.c2_2
                val node = second as g2.t0_2
                // The continuation is never resumed, so this stage ends only by cancellation, and
                // the registered handler then runs with session and node. Before suspending it
                // calls c() on the input and stores a new a0_2 in service.b.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val service = node.f
                    val input = service.a
                    input.c()
                    service.b.set(v2.a0_2(service, input))
                    continuation.invokeOnCancellation(d2.e1_2(6, session, node) as (Throwable?) -> Unit)
                }
            }
            12 -> {
                val recomposer = first as u0.q1_2
                val view = second as View
                try {
                    y7.k0_2.n(recomposer.t, d4.m_2(2, null, 1))
                } finally {
                    // The tag is cleared only if it still points to this recomposer, so a view
                    // that has since been given another one keeps it.
                    if (g2.b3_2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            13 -> {
                (first as SharedFlow<Any?>).collect(d4.x_2(1, second as g2.e2_2) as FlowCollector<Any?>)
            }
            14 -> {
                val scope = receiver as CoroutineScope
                val popup = second as g3.x_2
                // Checks the view's position on screen once per frame and calls k() when it moved.
                while (scope.isActive) {
                    val context = coroutineContext
                    // If the context holds the g2.b2_2.e element, this throws ClassCastException
                    // before waiting for the frame.
                    if (context[g2.b2_2.e] != null) {
                        throw ClassCastException()
                    }
                    u0.x_2.q(context).n0(g3.d_2.h)
                    val location = popup.E
                    // The old coordinates are saved because getLocationOnScreen overwrites the
                    // same array. For example, old (10, 40) and new (10, 52) differ, so k() is
                    // called.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.p.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.k()
                    }
                }
                Unit
            }
            16 -> {
                ib.i1_2.g(first as ib.i1_2, (second as Ref.ObjectRef<*>).element as ib.e0_2)
            }
            17 -> {
                val store = second as ib.i1_2
                // Returns early when the folder cannot be listed (listFiles gives null) or holds
                // no subdirectories, which skips the database query.
                val files = store.f.listFiles() ?: return Unit
                val directories = ArrayList<File>()
                for (file in files) {
                    if (file.isDirectory) directories.add(file)
                }
                if (directories.isEmpty()) return Unit
                val repository = store.c
                val database = repository.e as SayItDatabase
                val rows = k5.d0_2.d0(database, vb.i0_2(repository, null)) as Iterable<ib.h_2>
                // The names go into a set so each directory check is a hash lookup; a directory
                // survives if its name is in this set or in store.y.
                val referenced = rows.map { it.a.a }.toSet()
                // Directories that neither the database nor the skip set refer to are deleted.
                val orphaned = ArrayList<File>()
                for (dir in directories) {
                    if (!referenced.contains(dir.name) && !store.y.contains(dir.name)) {
                        orphaned.add(dir)
                    }
                }
                for (dir in orphaned) {
                    // deleteRecursively removes the directory and its contents and reports partial
                    // failure by returning false, which is not checked here.
                    dir.deleteRecursively()
                }
                Unit
            }
            19 -> {
                val producer = receiver as ProducerScope<Any?>
                val settings = second as m6.g0_2
                val listener = kb.a_2(producer)
                (settings.f as SharedPreferences).registerOnSharedPreferenceChangeListener(listener)
                // One Unit is sent at once, so a collector gets a first signal before any
                // preference changes.
                producer.trySend(Unit)
                // Suspends until the channel closes, then runs the f1.b_2 cleanup built from
                // settings and listener.
                producer.awaitClose(f1.b_2(5, settings, listener) as () -> Unit)
                Unit
            }
            20 -> {
                val response = (first as la.y1_2).l0(la.h_2("GET", second as String))
                (response as Closeable).use {
                    (it as q8.c0_2).k!!.e()
                }
            }
            21 -> {
                val state = first as m2.d_2
                val animation = state.f
                // Calls b with the negated current b, so 0.3f becomes -0.3f, then clears the flag
                // and runs the callback.
                animation.b(0f - animation.b)
                (state.c.b as u0.f1_2).setValue(false)
                (second as Runnable).run()
                Unit
            }
            22 -> {
                (first as ma.g0_2).e(second as String, i0.y1_2(17))
            }
            23 -> {
                // After 1000 ms with neither callback, this logs the message and sends the not-met
                // result; trySend does not throw if the producer is already closed.
                delay(1000L)
                k5.t_2.e().a(
                    p5.k_2.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (second as ProducerScope<Any?>).trySend(p5.b_2(7))
                Unit
            }
            24 -> {
                val producer = receiver as ProducerScope<Any?>
                val controller = second as q5.b_2
                val listener = q5.a_2(controller, producer)
                val tracker = controller.a
                // Under the tracker's lock, the first listener added causes the initial state to
                // be read into tracker.e, logged, and c() to be called. Each newly added listener
                // then receives the current tracker.e right away, while a duplicate add returns
                // false and gets no callback.
                synchronized(tracker.c) {
                    if (tracker.d.add(listener)) {
                        if (tracker.d.size == 1) {
                            tracker.e = tracker.a()
                            k5.t_2.e().a(r5.f_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                            tracker.c()
                        }
                        listener.a(tracker.e)
                    }
                }
                // Keeps the producer open until the channel closes, then runs the f2.k0_2 cleanup
                // with controller and listener.
                producer.awaitClose(f2.k0_2(7, controller, listener) as () -> Unit)
                Unit
            }
            27 -> {
                // n0 runs the e1.b_2 work once before collecting; collecting is skipped when i()
                // returns null.
                u0.x_2.q(coroutineContext).n0(e1.b_2(w.g1_2(15), 1))
                val flow = (first as r0.b_2).i()
                if (flow != null) {
                    (flow as SharedFlow<Any?>).collect(d4.x_2(4, second as r0.h_2) as FlowCollector<Any?>)
                }
                Unit
            }
            28 -> {
                val previous = first as Job?
                val blink = second as r0.f_2
                // The previous job is cancelled and awaited first, so two blink loops never write
                // the value at the same time.
                previous?.cancelAndJoin()
                // Switches between 1f and 0f every 500 ms; set back to 0f when cancelled.
                try {
                    blink.c.i(1f)
                    // When a is false the value stays at 1f until cancellation; otherwise it
                    // toggles, giving 1f at 0 ms, 0f at 500 ms, 1f at 1000 ms and so on.
                    if (!blink.a) {
                        awaitCancellation()
                    }
                    while (true) {
                        delay(500L)
                        blink.c.i(0f)
                        delay(500L)
                        blink.c.i(1f)
                    }
                } finally {
                    // The value is reset to 0f on any exit, including cancellation.
                    blink.c.i(0f)
                }
            }
            else -> {
                // Every stage value not matched above, including negative ones, ends up here.
                g2.j2_2.a(first as r0.i_2, second as a0.n_2)
            }
        }
    }
}
