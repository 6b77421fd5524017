/*
 * Written from its caller, AppViewModel.launchTask: runs one task of the main screen (a suspend
 * block) in the view model's scope; a failure other than cancellation is shown through the view
 * model's error report, with the message the caller gave (none: the error's own text alone).
 */
package app.items

import app.chat.AppViewModel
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
            viewModel.reportError(message ?: "", e)
        }
    }
}
