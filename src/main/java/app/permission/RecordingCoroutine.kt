/*
 * Gathers suspend bodies used by several screens: starting a speech recording and reporting its
 * outcome, checking a login, showing and polling a QR login until it ends, dismissing timed
 * notices, ticking a minute counter, and finishing a sign-in from a result intent. Most methods
 * take the view model or session whose state they write. They read their inputs from that object
 * and publish the outcome by assigning a state value rather than returning it. The remaining
 * methods pass a value straight to a block, collector or flow and return whatever that call
 * returns.
 */
package app.permission

import app.diag.ErrorReporter
import app.media.LoginSessions
import app.net.PlatformAccount
import app.session.BiometricLock
import platform.LocalState
import platform.PlatformViewModel
import app.ui3.MessageState
import app.ui3.SnackbarState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.minutes

/**
 * The jobs SayItApp launches on its start, picked by kind: 15 ticks the sync store's minute
 * counter, 14 (over the organized-note notices' helper) has no body in the tree and ends at once;
 * 7 the snackbar list's timer, 3 the platform login's sign-in check.
 * The screens' bodies that R8 merged into this class wait in RecordingCoroutineAppRoles.kt, the
 * library ones in RecordingCoroutineLibraryRoles.kt.
 */
class RecordingCoroutine(
    private val first: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The four-argument form the snackbar list creates (message, list, completion, kind 7). */
    private var second: Any? = null

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, completion, kind) {
        this.second = second
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The sync store (a BiometricLock) holds the counter in source, as a MutableStateFlow.
            15 -> retryCounter(scope, first as BiometricLock)
            // The live snackbar list's timer (MessageListKt): first is the message, second the list.
            7 -> dismissAfter(first as MessageState, second as SnackbarState)
            // The platform login's check (PlatformViewModel.startCheck): first the account, second the view model.
            3 -> startCheck(first as PlatformAccount, second as PlatformViewModel)
        }
    }

    suspend fun retryCounter(scope: CoroutineScope, ticker: BiometricLock) {
        // If the scope is already inactive, the method returns without waiting. Otherwise the
        // first increment comes one minute after the call, and each later one a minute after the
        // previous.
        if (!scope.isActive) return
        delay(1.0.minutes.inWholeMilliseconds)
        while (true) {
            // update retries its compare-and-set until it succeeds, so increments from concurrent
            // writers are not lost.
            @Suppress("UNCHECKED_CAST")
            (ticker.source as MutableStateFlow<Int>).update { it + 1 }
            // The check follows the increment, so the loop stops only right after a tick. A scope
            // that turns inactive during a delay still gets one more increment, unless the delay
            // itself is cancelled.
            if (!scope.isActive) break
            delay(1.0.minutes.inWholeMilliseconds)
        }
    }

    suspend fun startCheck(request: PlatformAccount, viewModel: PlatformViewModel) {
        val ok = LoginSessions.waitForLogin(request, 4, 1000L)
        // A failure is reported and its id kept as failedId. On success failedId is cleared to null.
        val s = if (ok) null else ErrorReporter.reportError("platform.login", IllegalStateException())
        // checking is cleared in both cases (the mode kept). The state update runs before the
        // signed-in flag (the view model's checking flow) is set, so its observers see an already
        // settled form.
        @Suppress("UNCHECKED_CAST")
        (viewModel.uiState as MutableStateFlow<LocalState>).update { state -> LocalState.copy(state, null, false, s, 1) }
        if (ok) viewModel.checking.value = true
    }

    suspend fun dismissAfter(notice: MessageState, queue: SnackbarState) {
        // A notice with no timeout returns at once and is never dismissed here. Otherwise it is
        // dismissed by id after the timeout, unless the coroutine is cancelled during the delay.
        val timeout = notice.durationMs ?: return
        delay(timeout)
        queue.dismiss(notice.timestamp)
    }
}
