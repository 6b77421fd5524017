/*
 * The coroutine EditorViewModel.launch starts in the view model's scope: it runs one suspend
 * action (a project patch, for instance); a failure shows its error message, a success shows the
 * given text, when there is one.
 */
package notes

import app.recording.ui.EditorViewModel
import app.remote.ErrorMessages
import app.ui3.StatusTone
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ActionCoroutine(
    private val action: Function1<*, *>,
    private val text: String?,
    private val viewModel: EditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (action as suspend () -> Any?)()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.showMessage(ErrorMessages.errorMessage(e), StatusTone.Error, null)
            return
        }
        if (text != null) viewModel.showMessage(text, StatusTone.Neutral, null)
    }
}
