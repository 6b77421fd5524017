/*
 * The screens' bodies of app.permission.RecordingCoroutine whose classes are not yet in the build.
 * The Java screens create them as a suspend lambda (first, second, completion, kind), which
 * RecordingCoroutine does not have yet: SpeakViewModel (this, source, kind 0: startRecording or
 * speak) and platform.PlatformViewModel (account, this, 3: the sign-in check, startCheck, which is
 * back in RecordingCoroutine.kt; loadQr's build-A form is http.HttpRequest);
 * app.ui3.MessageListKt's kind 7 (dismissAfter) is back in RecordingCoroutine.kt. The speech screen's
 * events (collectEvents), the state sink (collectSink), the tracker wait (closeOnFinish), the
 * synchronizer's jobs (registerOnce, loopWhenReady) and the sign-in result (finishSignIn) have no
 * creator in the tree. Each joins RecordingCoroutine.kt again once the classes it names compile;
 * until then this file stays out of the build (README).
 */
package app.permission

import android.content.Intent
import androidx.lifecycle.viewModelScope
import collect.ValueCollector
import app.diag.ErrorReporter
import events.EventCollector
import feeds.UpdateCollector
import holders.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginChecker
import login.LoginRequest
import login.QrPollTask
import platform.QrStatus
import loginui.LoginViewModel
import loginui.QrConfirmed
import loginui.QrExpired
import loginui.QrFailed
import loginui.QrShown
import notice.Notice
import notice.NoticeQueue
import qr.QrLoginSession
import recording.AlreadyRecording
import recording.NotEnoughStorage
import recording.RecorderActive
import recording.RecordingRequest
import recording.Started
import app.ui.callbacks.o0_2
import signin.PendingAccount
import signin.SignInViewModel
import sinks.StateCollector
import sync.Synchronizer
import tasks.FetchQrTask
import text.Localized
import app.notes.reorganize.Messages
import xyz.obvinex.sayit.entry.SpeakActivity
import java.util.concurrent.CancellationException

class RecordingCoroutineAppRoles {
    /**
     * Only a Started result moves the screen into recording. Every other outcome leaves the state
     * unchanged and shows a message, and the final else covers any result not named here.
     */
    suspend fun startRecording(viewModel: SpeakViewModel, request: RecordingRequest) {
        val app = viewModel.app
        val result = app.recorder().start("speech", true, true, request)
        if (result is Started) {
            val recordingState = viewModel.state
            val current = app.recorder().state.value
            val active = current as? RecorderActive
            // The start time comes from the recorder's own active state, so the shown timer
            // matches the recorder. If the state is not RecorderActive yet, the current wall-clock
            // time is used instead.
            val startedAt = active?.startedAt ?: System.currentTimeMillis()
            recordingState.value = RecordingStarted(startedAt)
            // The follow-up task runs in viewModelScope, so it stops when the view model is
            // cleared.
            viewModel.viewModelScope.launch(block = SpeakViewModelTask(viewModel, null, 2))
        } else if (result == NotEnoughStorage) {
            viewModel.showError(Localized.pick("手机存储空间不足，没能开始录音。", "Not enough storage to start recording."))
        } else if (result == AlreadyRecording) {
            // This case is shown as a plain message rather than an error, because a recording is
            // already in progress.
            viewModel.showMessage(Localized.pick("已经有一段录音在进行。", "A recording is already in progress."), null)
        } else {
            viewModel.showError(Localized.pick("没能开始录音，再试一次。", "Couldn't start recording. Try again."))
        }
    }

    suspend fun speak(viewModel: SpeakViewModel, text: String) {
        // Suspends for as long as the settings flow keeps emitting, and each value goes to a
        // collector built with the view model and text.
        viewModel.app.components().settings.changes.collect(ValueCollector(5, viewModel, text))
    }

    suspend fun collectEvents(viewModel: SpeakViewModel, activity: SpeakActivity) {
        viewModel.events.collect(EventCollector(5, activity))
    }

    suspend fun loadQr(session: QrLoginSession) {
        val client = session.client
        val qrState = session.state
        // The fetch runs on the IO dispatcher. Cancellation is rethrown so that leaving the screen
        // stops the load. Any other exception ends the method with QrFailed and no polling.
        val code = try {
            withContext(Dispatchers.IO, FetchQrTask(client, null, 1))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            qrState.value = QrFailed(ErrorReporter.describe("platform.qr", e))
            return
        }
        qrState.value = QrShown(code.image, false)
        // The first poll happens only after one 2000 ms delay. The loop exits only on CONFIRMED or
        // EXPIRED, so otherwise it runs until the coroutine is cancelled.
        while (true) {
            delay(2000L)
            // A failed poll is ignored; the next one follows after the delay.
            val status = try {
                withContext(Dispatchers.IO, QrPollTask(client, code.token, null, 0))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                continue
            }
            when (status) {
                // AWAITING and SCANNED redraw the same image and differ only in the scanned flag.
                QrStatus.AWAITING -> qrState.value = QrShown(code.image, false)
                QrStatus.SCANNED -> qrState.value = QrShown(code.image, true)
                QrStatus.CONFIRMED -> {
                    // QrConfirmed is set before the callback runs, so observers already see it
                    // when onLoggedIn is called.
                    qrState.value = QrConfirmed
                    session.onConfirmed.onLoggedIn()
                    return
                }
                QrStatus.EXPIRED -> {
                    qrState.value = QrExpired
                    return
                }
            }
        }
    }

    suspend fun closeOnFinish(onDone: () -> Unit, tracker: o0_2) {
        // onDone is in finally, so it is called whether o0_2.b returns, throws or is cancelled.
        try {
            o0_2.b(tracker)
        } finally {
            onDone()
        }
    }

    suspend fun collectSink(flow: Flow<Any?>, holder: StateHolder) {
        flow.collect(StateCollector(holder, 2))
    }

    suspend fun registerOnce(items: List<*>, synchronizer: Synchronizer) {
        // The work runs on the IO dispatcher, and this method suspends until it finishes.
        withContext(Dispatchers.IO, androidx.lifecycle.p_2(synchronizer, items, null, 15))
    }

    suspend fun loopWhenReady(scope: CoroutineScope, synchronizer: Synchronizer) {
        synchronizer.source.feed.updates.collect(UpdateCollector(synchronizer, scope))
    }

    suspend fun finishSignIn(viewModel: SignInViewModel, intent: Intent) {
        val result = viewModel.handler.handleResult(intent)
        // loading is cleared before the result is inspected, so it also turns off for cancelled
        // and failed results.
        viewModel.loading.value = false
        if (!result.cancelled && !result.failed) {
            // The field becomes a PendingAccount only when both accountId and token are present.
            // If either is null, it is set to null, replacing any earlier pending account.
            // Cancelled or failed results leave the field unchanged.
            viewModel.pendingAccount.value = result.accountId?.let { id -> result.token?.let { token -> PendingAccount(id, token) } }
        }
    }
}
