/*
 * Changes an entry's selection in the notes repository, using the entry's id and the session's key
 * for it. Variant 1 selects: a to-do ticked done in the list is marked done through the container's
 * TaskRepository, with the key RemoveSelectionTask uses (the item id without its "sessionId:"
 * prefix). The variants no file creates stand in SyncEntryTaskAppRoles.kt.
 */
package app.chat

import app.model.UpcomingItem
import kotlin.coroutines.Continuation

public class SyncEntryTask(
    private val session: AppViewModel,
    private val entry: UpcomingItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (variant) {
            1 -> {
                val repo = session.appGraph.aggregator
                repo.markItemDone(entry.sessionId, entry.id.removePrefix(entry.sessionId + ":"), true)
            }
            else -> throw IllegalArgumentException("variant $variant")
        }
    }
}
