/*
 * Written from its caller, AppViewModel.removeSelection: marks a to-do open again (the undo of its
 * done mark) through the container's TaskRepository; the key is the item id without its
 * "sessionId:" prefix, as the note screen's done mark uses it.
 */
package app.chat

import app.model.UpcomingItem
import kotlin.coroutines.Continuation

class RemoveSelectionTask(
    private val item: UpcomingItem,
    private val viewModel: AppViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.appGraph.aggregator.markItemDone(item.sessionId, item.id.removePrefix(item.sessionId + ":"), false)
    }
}
