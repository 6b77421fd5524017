/*
 * Written from its caller, the to-do menu's "Not doing it" (app/ui/DropItemAction.java kind 0):
 * drops the to-do through the container's TaskRepository, with the key RemoveSelectionTask uses
 * (the item id without its "sessionId:" prefix). Its "Put back" is RecordAction, which reopens it.
 */
package app.chat

import app.model.UpcomingItem
import kotlin.coroutines.Continuation

class DropTodoTask(
    private val viewModel: AppViewModel,
    private val item: UpcomingItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> viewModel.appGraph.aggregator.markItemDropped(item.sessionId, item.id.removePrefix(item.sessionId + ":"))
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
