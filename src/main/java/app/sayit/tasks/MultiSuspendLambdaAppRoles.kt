/*
 * The blocks of app.sayit.tasks.MultiSuspendLambda whose classes are not yet in the build, each
 * with its line of invoke's switch: 21 (app.settings.SettingsActionLambda's settings update:
 * SayItApp.services(), actions.SettingsUpdate and t5.i_2's p), 26 (app.dispatch.SignInViewModel's probe:
 * pairing.ReachabilityProbe and setup.SetupViewModel), and the blocks no file of the build creates
 * (0, 4, 8, 10, 11, 16, 18, 19, 22 to 24, 27 to 29: RecordingManager, HttpClient, the old
 * app.api.ApiClient, SpeakViewModel, PairingController, DelayedStep). The callers pass four
 * arguments (first, second, a null continuation, the index), as to a suspend lambda, where this
 * class takes three. Each block joins MultiSuspendLambda.kt again once its classes compile; until
 * then this file stays out of the build (README).
 */
package app.sayit.tasks

import android.content.SharedPreferences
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
         * The index fixed at construction picks the block, and each branch casts the receiver to
         * the type its block needs, so a receiver of another type fails with ClassCastException.
         * Every index that no branch lists, not only 29, falls through to invokeCase29.
         */
        0 -> invokeCase0(receiver as CoroutineScope)
        4 -> invokeCase4(receiver as d4.j_2)
        8 -> invokeCase8()
        10 -> invokeCase10()
        11 -> invokeCase11()
        16 -> invokeCase16(receiver as ProducerScope<Unit>)
        18 -> invokeCase18()
        19 -> invokeCase19()
        21 -> invokeCase21()
        22 -> invokeCase22()
        23 -> invokeCase23()
        24 -> invokeCase24()
        26 -> invokeCase26()
        27 -> invokeCase27()
        28 -> invokeCase28()
        else -> invokeCase29()
    // Receives from the channel while a sibling job keeps the scope busy.
    private suspend fun invokeCase0(scope: CoroutineScope): Any? {
        val channel = second as ReceiveChannel<*>
        // The sibling job is launched in the same scope, so it runs alongside while receive below
        // suspends.
        val busyJob = scope.launch(block = a0.b1_2(2, null, 0) as suspend CoroutineScope.() -> Unit)
        // The finally cancels the sibling whether receive returns, throws or is cancelled, so the
        // job never outlives this block.
        try {
            return channel.receive() as a0.a1_2
        } finally {
            busyJob.cancel(null)
        }
    }

    private suspend fun invokeCase4(api: d4.j_2): Any? {
        // Passes the list from second and the receiver on unchanged; this block itself always
        // yields Unit.
        t5.f_2.m(second as List<*>, api)
        return Unit
    }

    // Drains queued messages one by one until the pending count drops to zero.
    private suspend fun invokeCase8(): Any? {
        val actor = second as t5.i_2
        val remaining = (actor.i as a0.a_2).f as AtomicInteger
        // The loop drains one message per unit of the count, so it must start above zero, or check
        // throws IllegalStateException before anything is received.
        check(remaining.get() > 0)
        do {
            (actor.f as CoroutineScope).ensureActive()
            // The consumer is read from the actor again on each pass rather than once before the
            // loop.
            val consume = actor.g as MultiSuspendLambda
            val message = (actor.h as ReceiveChannel<*>).receive()
            consume(message)
        } while (remaining.decrementAndGet() != 0)
        return Unit
    }

    private suspend fun invokeCase10(): Any? {
        val manager = first as RecordingManager
        // The ref's element must already hold a session, because a null or other value fails the
        // cast.
        val session = (second as Ref.ObjectRef<*>).element as RecordingSession
        return RecordingManager.finishSession(manager, session)
    }

    // Deletes recording directories that neither the database nor a running recording knows.
    private suspend fun invokeCase11(): Any? {
        val manager = second as RecordingManager
        // listFiles gives null when the directory is missing or can't be read, and that case ends
        // the block with nothing deleted.
        val files = manager.recordingsDir.listFiles() ?: return Unit
        val directories = ArrayList<File>()
        // Only directories are candidates, so plain files in the recordings directory are never
        // touched.
        for (file in files) {
            if (file.isDirectory) {
                directories.add(file)
            }
        }
        // Returning early skips the database query when there is nothing to compare.
        if (directories.isEmpty()) {
            return Unit
        }
        val dao: RecordingDaoImpl = manager.recordingDao
        val database = dao.database as SayItDatabase
        val recordings = b9.g_2.R(database, LoadRecordingsQuery(dao, null)) as Iterable<RecordingEntry>
        val knownNames = recordings.map { it.recording.id }.toSet()
        // A directory counts as orphaned only when its name matches neither a stored recording id
        // nor an active recording name: with directories a, b and c, a stored and b active, only c
        // is deleted.
        val orphaned = directories.filter {
            !knownNames.contains(it.name) && !manager.activeRecordingNames.contains(it.name)
        }
        for (directory in orphaned) {
            directory.deleteRecursively()
        }
        return Unit
    }

    private suspend fun invokeCase16(producer: ProducerScope<Unit>): Any? {
        val preferencesHolder = second as io.sentry.internal.debugmeta.c_2
        val listener = PreferenceChangeForwarder(producer)
        (preferencesHolder.f as SharedPreferences).registerOnSharedPreferenceChangeListener(listener)
        // One value is sent at once, so a collector gets a first emission before any preference
        // changes.
        producer.trySend(Unit)
        // Suspends until the channel closes, then runs the block built from the holder and the
        // listener.
        producer.awaitClose(f1.b_2(2, preferencesHolder, listener) as () -> Unit)
        return Unit
    }

    private suspend fun invokeCase18(): Any? {
        val client = first as HttpClient
        val response = client.execute(HttpRequest("GET", second as String)) as Closeable
        // use closes the response even when reading the body throws; the !! throws
        // NullPointerException if the response has no body.
        return response.use {
            (it as q8.a0_2).k!!.e()
        }
    }

    private suspend fun invokeCase19(): Any? =
        (first as ApiClient).fetch(second as String, ResponseParser(29))

    private suspend fun invokeCase21(): Any? {
        val settingsStore: t5.i_2 = (first as SayItApp).services().settingsStore
        // The caller's function from second is wrapped in a SettingsUpdate and handed to the
        // store's p.
        settingsStore.p(SettingsUpdate(second as Function1<*, *>, 0))
        return Unit
    }

    private suspend fun invokeCase22(): Any? {
        val state = second as u0.w0_2
        // The block runs on the main dispatcher, and the state is assigned only after withContext
        // returns, with its result cast to a Set.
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
        // A started recording takes its start time from the manager's in-progress state when there
        // is one, else from the current clock.
        if (result is RecordingStarted) {
            val current = app.recordingManager().state.value
            viewModel.recordingState.value = ActiveRecording(
                (current as? RecordingInProgress)?.startedAtMillis ?: System.currentTimeMillis()
            )
            // The follow-up task runs in viewModelScope, so it is cancelled together with the view
            // model.
            viewModel.viewModelScope.launch(
                block = SpeakViewModelTask(viewModel, null, 1) as suspend CoroutineScope.() -> Unit
            )
        } else if (result == StorageFull) {
            // Localized.pick is given two texts for each message, the second of them in English.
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
        // collect suspends for as long as the change flow runs, passing each change to the
        // collector together with the view model and the string from second.
        changes.collect(ScriptChangeCollector(4, viewModel, second as String) as FlowCollector<Any?>)
        return Unit
    }

    private suspend fun invokeCase26(): Any? {
        val viewModel = second as SetupViewModel
        val reachable = ReachabilityProbe.probe(first as ServerEndpoint, 4, 1000L) as Boolean
        // isChecking is always cleared, and isOffline is the opposite of the probe result.
        viewModel.uiState.update { it.copy(isChecking = false, isOffline = !reachable) }
        // serverReachable is only ever set to true here, so a failed probe leaves an earlier true
        // in place.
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
            // Any other error while starting ends pairing, using the exception's message or, when
            // it has none, its toString.
            state.value = PairingFailed(e.message ?: e.toString())
            return Unit
        }
        state.value = PairingCodeShown(session.code, false)
        while (true) {
            // The wait comes before each poll, so the first status check happens 2000 ms after the
            // code is shown.
            delay(2000L)
            val status = try {
                withContext(
                    Dispatchers.IO,
                    PollPairingCall(client, session.token, null, 0) as suspend CoroutineScope.() -> Any?
                ) as PairingStatus
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed poll is skipped and tried again after the next wait, with no limit on
                // the number of retries.
                continue
            }
            // Ordinals 0 and 1 keep the code on screen, with the flag false or true; only 2
            // (complete, which also calls the listener) and 3 (expired) end the loop, apart from
            // cancellation or a thrown exception.
            when (status.ordinal) {
                0 -> state.value = PairingCodeShown(session.code, false)
                1 -> state.value = PairingCodeShown(session.code, true)
                2 -> {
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
        // A step without a delay returns at once and its listener is never called.
        val delayMillis = step.delayMillis ?: return Unit
        // Cancellation during this wait ends the block before onStepDue runs.
        delay(delayMillis)
        (second as StepListener).onStepDue(step.id)
        return Unit
    }
