/*
 * Written from its caller, AppViewModel.launchTask: runs one task of the main screen (a suspend
 * block) in the view model's scope. Once the block has ended, the caller's message, when it gave
 * one, is shown as a status (the menus' "Reorganizing" once the server took the request, "Split: the
 * last section is a new note" once it split); a failure other than cancellation is shown through the
 * view model's error report instead.
 */
package app.items

import app.chat.AppViewModel
import app.ui3.StatusLevel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class LaunchBlock(
    private val block: Function1<*, *>,
    private val message: String?,
    private val viewModel: AppViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (block as suspend () -> Any?)()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.reportError("", e)
            return
        }
        if (message != null) {
            viewModel.showMessage(message, StatusLevel.Done, null)
        }
    }
}
