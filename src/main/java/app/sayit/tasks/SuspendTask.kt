/*
 * The app's suspend block group that BindingAction names app.sayit.tasks.SuspendTask, written from its
 * caller: kind 6 is "Reorganize everything" (the data section's dialog): the server reorganizes all
 * notes again (POST /api/reorganize). A failure goes to the screen's error dialog.
 */
package app.sayit.tasks

import app.chat.AppViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp
import kotlin.coroutines.Continuation

class SuspendTask(
    private val app: SayItApp,
    private val viewModel: AppViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> try {
                app.core.api.reorganizeSessions()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                viewModel.reportError("", e)
            }
            else -> throw IllegalArgumentException("SuspendTask has no kind $kind")
        }
    }
}
