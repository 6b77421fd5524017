/*
 * The app's suspend block group that BindingAction names app.sayit.tasks.SayItCoroutine, written from
 * its caller: kind 23 is the trial's "Delete everything" (the account section's delete dialog): the
 * session manager drops the guest and its data on the server and starts a new trial
 * (SessionManager.restartTrial). A failure goes to the screen's error dialog.
 */
package app.sayit.tasks

import app.chat.AppViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp
import kotlin.coroutines.Continuation

class SayItCoroutine(
    private val app: SayItApp,
    private val viewModel: AppViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            23 -> try {
                app.core.authManager.restartTrial()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                viewModel.reportError("", e)
            }
            else -> throw IllegalArgumentException("SayItCoroutine has no kind $kind")
        }
    }
}
