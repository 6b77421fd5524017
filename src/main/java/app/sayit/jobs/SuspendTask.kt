/*
 * The guest trial start of the sign-in page: SignInAction kind 0 launches it (with kind 26, the
 * only kind any file creates) after clearing the page's failure holder and setting its busy flag.
 * It asks the session manager for a trial; when none could be started, the message and error id
 * go into the failure holder as a SignInFailure, which the page shows in its error dialog. The
 * busy flag is cleared in every case.
 */
package app.sayit.jobs

import androidx.compose.runtime.MutableState
import app.access.SignInFailure
import app.core2.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendTask(
    private val container: AppContainer,
    private val failure: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = container.auth.startTrial()
            if (!result.ok) failure.value = SignInFailure(result.message, result.errorId)
        } finally {
            busy.value = false
        }
    }
}
