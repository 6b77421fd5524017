package app.sayit.tasks

import android.content.SharedPreferences
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.lifecycle.viewModelScope
import actions.ScriptChangeCollector
import actions.SettingsUpdate
import app.api.ApiClient
import controllers.PairingController
import data.LoadRecordingsQuery
import data.RecordingDaoImpl
import i18n.Localized
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.HttpClient
import net.HttpRequest
import pairing.PairingClient
import pairing.PairingSession
import pairing.PairingStatus
import pairing.PollPairingCall
import pairing.ReachabilityProbe
import pairing.ServerEndpoint
import pairing.StartPairingCall
import parsing.ResponseParser
import player.DelayedStep
import player.StepListener
import prefs.PreferenceChangeForwarder
import recording.AlreadyRecording
import recording.RecordingEntry
import app.recording.RecordingInProgress
import app.recording.RecordingManager
import recording.RecordingOptions
import app.recording.RecordingSession
import recording.RecordingStarted
import recording.StartRecordingResult
import recording.StorageFull
import setup.PairingComplete
import setup.PairingCodeShown
import setup.PairingExpired
import setup.PairingFailed
import setup.PairingListener
import setup.SetupViewModel
import speak.ActiveRecording
import speak.SpeakViewModel
import speak.SpeakViewModelTask
import xyz.obvinex.sayit.R
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.core.db.SayItDatabase
import xyz.obvinex.sayit.entry.SpeakActivity
import java.io.Closeable
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Holds a number of small suspend blocks; [caseIndex] selects which one [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class MultiSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val caseIndex: Int
) {

    /**
     * Leaves `first` null, so only cases that read nothing but `second` may be built with this
     * constructor.
     */
    constructor(second: Any?, caseIndex: Int) : this(null, second, caseIndex)

    /**
     * The marker argument is not stored; this form always runs case 6 with the store and update.
     */
    constructor(store: d4.p0_2, update: d4.c1_2, marker: h5.b_2?) : this(store, update, 6)

    /**
     * The marker argument is not stored; this form always runs case 5 with the store and
     * migrations.
     */
    constructor(store: d4.p0_2, marker: h5.b_2?, migrations: d4.m_2) : this(store, migrations, 5)

    /**
     * Any index outside 0..28 falls through to case 29. Each cast on `receiver` throws
     * ClassCastException if the caller passes the wrong receiver type.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> invokeCase0(receiver as CoroutineScope)
        1 -> invokeCase1(receiver as CoroutineScope)
        2 -> invokeCase2()
        3 -> invokeCase3()
        4 -> invokeCase4(receiver as d4.j_2)
        5 -> invokeCase5()
        6 -> invokeCase6()
        7 -> invokeCase7(receiver as d4.c1_2)
        8 -> invokeCase8()
        9 -> invokeCase9()
        10 -> invokeCase10()
        11 -> invokeCase11()
        12 -> invokeCase12(receiver as g2.a2_2)
        13 -> invokeCase13()
        14 -> invokeCase14()
        15 -> invokeCase15(receiver as CoroutineScope)
        16 -> invokeCase16(receiver as ProducerScope<Unit>)
        17 -> invokeCase17()
        18 -> invokeCase18()
        19 -> invokeCase19()
        20 -> invokeCase20()
        21 -> invokeCase21()
        22 -> invokeCase22()
        23 -> invokeCase23()
        24 -> invokeCase24()
        25 -> invokeCase25()
        26 -> invokeCase26()
        27 -> invokeCase27()
        28 -> invokeCase28()
        else -> invokeCase29()
    }

    // Receives from the channel while a sibling job keeps the scope busy.
    private suspend fun invokeCase0(scope: CoroutineScope): Any? {
        val channel = second as ReceiveChannel<*>
        // Cancelled in `finally`, so the sibling job never outlives the receive, whether it
        // returns, fails or is cancelled.
        val busyJob = scope.launch(block = a0.b1_2(2, null, 0) as suspend CoroutineScope.() -> Unit)
        try {
            return channel.receive() as a0.a1_2
        } finally {
            busyJob.cancel(null)
        }
    }

    private suspend fun invokeCase1(scope: CoroutineScope): Any? {
        val logic = second as a0.j1_2
        try {
            // Ends only when the scope goes inactive or a receive throws. `logic.g` is cleared on
            // every exit path.
            while (scope.coroutineContext.isActive) {
                val delta = (logic.f as ReceiveChannel<*>).receive() as a0.a1_2
                val threshold = (logic.e as c3.c_2).D(a0.y0_2.a)
                val speed = (logic.e as c3.c_2).D(a0.y0_2.b)
                a0.j1_2.a(logic, logic.b as a0.k2_2, delta, threshold, speed)
            }
        } finally {
            logic.g = null
        }
        return Unit
    }

    private suspend fun invokeCase2(): Any? {
        (first as a0.k2_2).f(MutatePriority.UserInput, second as Function2<*, *, *>)
        return Unit
    }

    private suspend fun invokeCase3(): Any? {
        (first as Job).join()
        (second as a0.n1_2).d()
        return Unit
    }

    private suspend fun invokeCase4(api: d4.j_2): Any? {
        t5.f_2.m(second as List<*>, api)
        return Unit
    }

    private suspend fun invokeCase5(): Any? =
        x1.c_2.Z(d4.l_2(second as d4.m_2, first as d4.p0_2, null, 0))

    private suspend fun invokeCase6(): Any? {
        val update = second as d4.c1_2
        val store = first as d4.p0_2
        val currentState = store.h.b()
        if (currentState is d4.c_2) {
            return store.f().b(d4.v_2(store, null, update.d, update.a, null))
        }
        // Only these states continue. A `b1_2` state rethrows its stored exception, and a `d1_2`
        // state is treated as impossible.
        if (currentState !is d4.e1_2 && currentState !is d4.l1_2) {
            if (currentState is d4.b1_2) {
                throw currentState.b
            }
            if (currentState is d4.d1_2) {
                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            throw NoWhenBranchMatchedException()
        }
        // The state must be the very instance the update was issued against (identity, not
        // equality). Otherwise the current state's stored exception is thrown.
        if (currentState !== update.c) {
            throw (currentState as d4.e1_2).b
        }
        // Runs the `a0_2` step to completion before the update is written.
        x1.c_2.Z(d4.a0_2(store, null))
        return store.f().b(d4.v_2(store, null, update.d, update.a, null))
    }

    private suspend fun invokeCase7(update: d4.c1_2): Any? {
        d4.p0_2.b(second as d4.p0_2, update)
        return Unit
    }

    // Drains queued messages one by one until the pending count drops to zero.
    private suspend fun invokeCase8(): Any? {
        val actor = second as t5.i_2
        val remaining = (actor.i as a0.a_2).f as AtomicInteger
        // The loop consumes one message before it first decrements, so the pending count must be
        // at least 1 on entry. For example, a count of 3 means three receives, then the loop
        // exits.
        check(remaining.get() > 0)
        do {
            (actor.f as CoroutineScope).ensureActive()
            val consume = actor.g as MultiSuspendLambda
            val message = (actor.h as ReceiveChannel<*>).receive()
            consume(message)
        } while (remaining.decrementAndGet() != 0)
        return Unit
    }

    private suspend fun invokeCase9(): Any? {
        x1.c_2.h(first as f0.e_2, second as a0.l_2)
        return Unit
    }

    private suspend fun invokeCase10(): Any? {
        val manager = first as RecordingManager
        // The session is read from the ref when this runs, not when the block was built.
        val session = (second as Ref.ObjectRef<*>).element as RecordingSession
        return RecordingManager.finishSession(manager, session)
    }

    // Deletes recording directories that neither the database nor a running recording knows.
    private suspend fun invokeCase11(): Any? {
        val manager = second as RecordingManager
        // A null result (not a directory, or an I/O error) is treated as nothing to clean.
        val files = manager.recordingsDir.listFiles() ?: return Unit
        val directories = ArrayList<File>()
        for (file in files) {
            if (file.isDirectory) {
                directories.add(file)
            }
        }
        if (directories.isEmpty()) {
            return Unit
        }
        val dao: RecordingDaoImpl = manager.recordingDao
        val database = dao.database as SayItDatabase
        val recordings = b9.g_2.R(database, LoadRecordingsQuery(dao, null)) as Iterable<RecordingEntry>
        // Directory names are matched against recording ids.
        val knownNames = recordings.map { it.recording.id }.toSet()
        val orphaned = directories.filter {
            // A recording still in progress may have no database row yet, so its directory is
            // kept.
            !knownNames.contains(it.name) && !manager.activeRecordingNames.contains(it.name)
        }
        for (directory in orphaned) {
            // The Boolean result is ignored. A directory that is only partly deleted is left as it
            // is.
            directory.deleteRecursively()
        }
        return Unit
    }

    private suspend fun invokeCase12(session: g2.a2_2): Nothing {
        val node = second as g2.t0_2
        // Never resumes normally. It leaves only through cancellation, which runs the registered
        // handler.
        suspendCancellableCoroutine<Nothing> { continuation ->
            val state = node.f
            val snapshot = state.a
            snapshot.d()
            state.b.set(v2.b0_2(state, snapshot))
            continuation.invokeOnCancellation(d2.e1_2(5, session, node) as (Throwable?) -> Unit)
        }
    }

    private suspend fun invokeCase13(): Any? {
        val recomposer = first as u0.q1_2
        val view = second as View
        try {
            y7.k0_2.n(recomposer.t, d4.n_2(2, null, 1))
        } finally {
            // The tag is cleared only if the view still refers to this recomposer, so a context
            // set on the view in the meantime is kept.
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
            val previousX = location[0]
            val previousY = location[1]
            // The array is reused and overwritten in place, so the old coordinates are copied out
            // first. A move on either axis triggers `k()`.
            popup.p.getLocationOnScreen(location)
            if (previousX != location[0] || previousY != location[1]) {
                popup.k()
            }
        }
        return Unit
    }

    private suspend fun invokeCase16(producer: ProducerScope<Unit>): Any? {
        val preferencesHolder = second as io.sentry.internal.debugmeta.c_2
        val listener = PreferenceChangeForwarder(producer)
        (preferencesHolder.f as SharedPreferences).registerOnSharedPreferenceChangeListener(listener)
        // The initial emission gives a collector a value at once, before any preference changes.
        producer.trySend(Unit)
        // Suspends until the channel is closed or the collector cancels, then runs the cleanup
        // block with the holder and listener.
        producer.awaitClose(f1.b_2(2, preferencesHolder, listener) as () -> Unit)
        return Unit
    }

    private suspend fun invokeCase17(): Any? {
        val pointerScope = first as z1.w_2
        val onTap = i0.v_2(second as t0.r0_2, 1)
        val onPress: a0.l2_2 = a0.x2_2.a
        coroutineScope(
            a0.u2_2(pointerScope, onPress, null, null, onTap, null, 0) as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }

    private suspend fun invokeCase18(): Any? {
        val client = first as HttpClient
        val response = client.execute(HttpRequest("GET", second as String)) as Closeable
        // `use` closes the response even if reading the body throws. A missing body throws
        // NullPointerException.
        return response.use {
            (it as q8.a0_2).k!!.e()
        }
    }

    private suspend fun invokeCase19(): Any? =
        (first as ApiClient).fetch(second as String, ResponseParser(29))

    private suspend fun invokeCase20(): Any? {
        val refresh = first as m2.d_2
        val animation = refresh.f
        animation.b(0.0f - animation.b)
        (refresh.c.e as u0.e1_2).value = false
        (second as Runnable).run()
        return Unit
    }

    private suspend fun invokeCase21(): Any? {
        val settingsStore: t5.i_2 = (first as SayItApp).services().settingsStore
        settingsStore.p(SettingsUpdate(second as Function1<*, *>, 0))
        return Unit
    }

    private suspend fun invokeCase22(): Any? {
        val state = second as u0.w0_2
        state.value = withContext(
            Dispatchers.Main,
            d4.i1_2(2, null, 2) as suspend CoroutineScope.() -> Any?
        ) as Set<*>
        return Unit
    }

    private suspend fun invokeCase23(): Any? {
        val viewModel = first as SpeakViewModel
        val app = viewModel.app
        val result: StartRecordingResult =
            app.recordingManager().startRecording("speech", true, true, second as RecordingOptions)
        if (result is RecordingStarted) {
            val current = app.recordingManager().state.value
            viewModel.recordingState.value = ActiveRecording(
                (current as? RecordingInProgress)?.startedAtMillis ?: System.currentTimeMillis()
            )
            // The follow-up task is launched only when recording actually started.
            viewModel.viewModelScope.launch(
                block = SpeakViewModelTask(viewModel, null, 1) as suspend CoroutineScope.() -> Unit
            )
        } else if (result == StorageFull) {
            viewModel.showMessage(
                Localized.pick(
                    "\u624b\u673a\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u6ca1\u80fd\u5f00\u59cb\u5f55\u97f3\u3002",
                    "Not enough storage to start recording."
                )
            )
        } else if (result == AlreadyRecording) {
            viewModel.showMessage(
                Localized.pick(
                    "\u5df2\u7ecf\u6709\u4e00\u6bb5\u5f55\u97f3\u5728\u8fdb\u884c\u3002",
                    "A recording is already in progress."
                )
            )
        } else {
            viewModel.showMessage(
                Localized.pick(
                    "\u6ca1\u80fd\u5f00\u59cb\u5f55\u97f3\uff0c\u518d\u8bd5\u4e00\u6b21\u3002",
                    "Couldn't start recording. Try again."
                )
            )
        }
        return Unit
    }

    private suspend fun invokeCase24(): Any? {
        val viewModel = first as SpeakViewModel
        val changes = viewModel.app.services().scriptRepository.changes as Flow<Any?>
        changes.collect(ScriptChangeCollector(4, viewModel, second as String) as FlowCollector<Any?>)
        return Unit
    }

    private suspend fun invokeCase25(): Any? {
        val events = (first as SpeakViewModel).events
        events.collect(d4.y_2(5, second as SpeakActivity) as FlowCollector<Any?>)
        return Unit
    }

    private suspend fun invokeCase26(): Any? {
        val viewModel = second as SetupViewModel
        val reachable = ReachabilityProbe.probe(first as ServerEndpoint, 4, 1000L) as Boolean
        // The checking flag is cleared whatever the result. `serverReachable` below is only ever
        // raised to true here, never reset.
        viewModel.uiState.update { it.copy(isChecking = false, isOffline = !reachable) }
        if (reachable) {
            viewModel.serverReachable.value = true
        }
        return Unit
    }

    // Starts pairing, then polls its status every two seconds until it completes or expires.
    private suspend fun invokeCase27(): Any? {
        val controller = second as PairingController
        val client = controller.client as PairingClient
        val state = controller.state as MutableStateFlow<Any?>
        val session = try {
            withContext(
                Dispatchers.IO,
                StartPairingCall(client, null, 0) as suspend CoroutineScope.() -> Any?
            ) as PairingSession
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Falls back to `toString()` when the exception has no message.
            state.value = PairingFailed(e.message ?: e.toString())
            return Unit
        }
        state.value = PairingCodeShown(session.code, false)
        while (true) {
            // Waits before each poll, so the first status check comes two seconds after the code
            // is shown.
            delay(2000L)
            val status = try {
                withContext(
                    Dispatchers.IO,
                    PollPairingCall(client, session.token, null, 0) as suspend CoroutineScope.() -> Any?
                ) as PairingStatus
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed poll is retried after the next delay. There is no retry limit: the loop
                // ends only on completion, expiry or cancellation.
                continue
            }
            // Ordinals 0 and 1 keep the code on screen with the flag false or true, 2 completes
            // and 3 expires.
            when (status.ordinal) {
                0 -> state.value = PairingCodeShown(session.code, false)
                1 -> state.value = PairingCodeShown(session.code, true)
                2 -> {
                    // State is set before the listener runs, so the listener already sees the
                    // completed state.
                    state.value = PairingComplete
                    (controller.listener as PairingListener).onPaired()
                    return Unit
                }
                3 -> {
                    state.value = PairingExpired
                    return Unit
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    private suspend fun invokeCase28(): Any? {
        delay(1000L)
        k5.t_2.e().a(
            p5.j_2.a,
            "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
        )
        (second as ProducerScope<Any?>).trySend(p5.b_2(7))
        return Unit
    }

    private suspend fun invokeCase29(): Any? {
        val step = first as DelayedStep
        // A step with no delay never fires.
        val delayMillis = step.delayMillis ?: return Unit
        delay(delayMillis)
        (second as StepListener).onStepDue(step.id)
        return Unit
    }
}
