package app.recording.ui

import app.model.UpcomingItem
import app.remote.ErrorMessages
import app.sayit.picker.Presenter
import app.ui3.StatusTone
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun syncFolderItem(presenter: Presenter, item: UpcomingItem, done: Boolean) {
    runCatching {
        // The key is the item id with the "sessionId:" prefix removed: "s1:k7" becomes "k7". An id
        // without that prefix passes unchanged.
        presenter.appGraph.aggregator.markItemDone(item.sessionId, key = item.id.removePrefix(item.sessionId + ":"), done = done)
    }.onFailure {
        // As ActionCoroutine does: cancellation passes, any other failure is shown, not thrown.
        if (it is CancellationException) throw it
        (presenter as EditorViewModel).showMessage(ErrorMessages.errorMessage(it), StatusTone.Error, null)
    }
}

/**
 * The to-do's done mark as the note screen launches it: kind 0 (MarkDoneAction) marks the item
 * done, kind 1 (EditorViewModel.removeFile, the undo) marks it open again.
 */
class SyncFolderCoroutine(
    private val presenter: Presenter,
    private val item: UpcomingItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncFolderItem(presenter, item, kind == 0)
}
