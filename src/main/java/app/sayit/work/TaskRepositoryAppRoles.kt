/*
 * The members of app.sayit.work.TaskRepository whose classes are not yet in the build, kept here as
 * they stood in the class: the cache flows (items, labels, the visible items, the pending state
 * behind observe), a note fetched again (refreshItem), the to-do flags (setFlag, setFlagRecursive)
 * and the search with its local fallback (fetchList, loadRemote). They call members no store has
 * (SessionRepository2's observeItems, observeLabels, observeVisibleItems, observePendingState,
 * saveItem, setFlag, itemDao.search; OutboxProcessor's enqueueFlag; ApiClient's getItem; the sync's
 * state), and the search's hits are not the items it returns. Each joins TaskRepository again once
 * what it calls exists; until then this file stays out of the build (README).
 */
package app.sayit.work

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import model.Item
import app.remote.ApiErrorException
import app.remote.ListFilter
import app.remote.RequestException
import java.util.concurrent.CancellationException

@OptIn(ExperimentalCoroutinesApi::class)
class TaskRepositoryAppRoles {
    private val items = sessionId.flatMapLatest { cache.observeItems(it) }

    val labels = sessionId.flatMapLatest { cache.observeLabels(it) }

    val visibleItems = sessionId.flatMapLatest { cache.observeVisibleItems(it) }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * "session:" keys read the load map that `getSession` maintains, giving null once no load is
     * running. Every other key gets the same combined stream: `Loading` while `settings.state` is
     * true, otherwise the session's cached pending state.
     */
    fun observe(key: String): Flow<FetchState?> {
        if (key.startsWith("session:")) {
            return loadStates.map { it[key] }.distinctUntilChanged()
        }
        return combine(settings.state, sessionId.flatMapLatest { cache.observePendingState(it) }) { loading, state ->
            if (loading) FetchState.Loading else state
        }.distinctUntilChanged()
    }

    suspend fun refreshItem(id: String): Item {
        val item = api.getItem(id)
        // The item is stored under the session that is active when the reply arrives.
        cache.saveItem(sessionId.value, item)
        syncTrigger.request()
        return item
    }

    suspend fun fetchList(id: String, filter: ListFilter, limit: Int): List<Item> {
        // Works only on the local index, whatever the connection state.
        return cache.itemDao.search(sessionId.value, id, filter, limit)
    }

    // Uses the local index when offline, after a transport failure or on a server error.
    suspend fun loadRemote(id: String, filter: ListFilter, limit: Int): List<Item> {
        if (!connectivity.isOnline.value) {
            return fetchList(id, filter, limit)
        }
        return try {
            api.search(id, filter, limit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: RequestException) {
            fetchList(id, filter, limit)
        } catch (e: ApiErrorException) {
            // A 4xx error such as 404 reaches the caller, while a 503 falls back to the local
            // index.
            if (e.status < 500) throw e
            fetchList(id, filter, limit)
        }
    }

    suspend fun setFlag(id: String, field: String, value: Boolean) {
        val sid = sessionId.value
        cache.setFlag(sid, id, field, value, recursive = false)
        // The same `recursive` value goes to the cache and the queue, so both sides apply the flag
        // to the same set of items.
        commandQueue.enqueueFlag(sid, id, field, value, recursive = false)
        syncTrigger.request()
    }

    suspend fun setFlagRecursive(id: String, field: String, value: Boolean) {
        val sid = sessionId.value
        cache.setFlag(sid, id, field, value, recursive = true)
        commandQueue.enqueueFlag(sid, id, field, value, recursive = true)
        syncTrigger.request()
    }
}
