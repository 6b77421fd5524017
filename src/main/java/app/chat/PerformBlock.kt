/*
 * Written from its caller, AppViewModel.perform: runs one edit of a note or a project (a suspend
 * block: a merge, a section's new text) in the view model's scope. A failure other than
 * cancellation goes to the view model's error report; once the block has ended, the caller's done
 * message, when it gave one ("Merged into ...", "Saved; the original stays"), is shown as a status.
 */
package app.chat

import app.ui3.StatusLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class PerformBlock(
    private val block: Function1<*, *>,
    private val doneMessage: String?,
    private val viewModel: AppViewModel,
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
        if (doneMessage != null) {
            viewModel.showMessage(doneMessage, StatusLevel.Done, null)
        }
    }
}
