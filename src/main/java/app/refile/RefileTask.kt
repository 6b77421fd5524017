/*
 * Written from its caller, AppViewModel.refile: files a note (a session) under a target through the
 * container's TaskRepository.fileItem, then shows the caller's label if it gave one; a failure other than
 * cancellation is shown through the view model's error report.
 */
package app.refile

import app.chat.AppViewModel
import app.filing.FilingAction
import app.ui3.StatusLevel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class RefileTask(
    private val viewModel: AppViewModel,
    private val recordId: String,
    private val target: FilingAction,
    private val label: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.appGraph.aggregator.fileItem(recordId, target)
            if (label != null) viewModel.showMessage(label, StatusLevel.Neutral, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.reportError("", e)
        }
    }
}
