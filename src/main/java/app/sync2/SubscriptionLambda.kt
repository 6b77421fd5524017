/*
 * Implements a function with a FlowCollector receiver that takes one value, the shape accepted by
 * flow transforms such as transformLatest. For each incoming sub string, it observes one DAO query
 * for that sub and id in the repository's local store and forwards the results, with kind choosing
 * between sessions and items.
 */
@file:OptIn(ExperimentalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import app.store.ItemMapCollector
import app.store.SessionDetailLoader
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.ensureActive
import kotlinx.coroutines.flow.transformLatest

class SubscriptionLambda(
    private val repository: ProjectRepository,
    private val id: String,
    private val kind: Int
) : suspend FlowCollector<Any?>.(Any?) -> Unit {

    /** Emits the stored data for the given sub and [id] into the collector. */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val sub = value as String
        val localStore = repository.localStore
        // Only 0 selects sessions, and any other kind reads items.
        when (kind) {
            0 -> {
                val launchFlow = localStore.database.sessionDao().observe(sub, id)
                // transformLatest restarts the detail loading on each new session emission and
                // cancels the previous load.
                val flow = launchFlow.transformLatest(
                    SessionDetailLoader(null, id, localStore, sub)
                )
                collector.emitAll(flow)
            }
            else -> {
                val launchFlow = localStore.database.itemDao().observeItems(sub, id)
                // Checks for cancellation before the item collection starts.
                collector.ensureActive()
                launchFlow.collect(ItemMapCollector(collector, localStore, 0))
            }
        }
    }
}
