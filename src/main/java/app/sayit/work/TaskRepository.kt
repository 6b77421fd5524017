/*
 * Keeps a per-session local cache in step with a remote API. Reads come from cache flows that
 * switch to the matching store whenever `sessionId` changes. Writes apply a change to the cache
 * first, then queue a matching JSON command in `commandQueue`, then ask `syncTrigger` for a sync,
 * so the UI updates before the server replies. A few calls go straight to `api`: `loadRemote`
 * falls back to the local index, and `getSession` merges concurrent loads of one session into a
 * single shared fetch whose progress `observe` reports.
 */
package app.sayit.work

import domain.ConnectivityMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import app.outbox.SessionRepository2
import app.remote.ApiClient
import sync.SyncTrigger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

@OptIn(ExperimentalCoroutinesApi::class)
class TaskRepository(
    private val api: ApiClient,
    private val cache: SessionRepository2,
    private val sessionId: StateFlow<String>,
    private val scope: CoroutineScope,
    private val syncTrigger: SyncTrigger,
    private val settings: SyncTrigger,
    private val commandQueue: OutboxProcessor,
    private val connectivity: ConnectivityMonitor,
) {
    val clock: () -> Long = { System.currentTimeMillis() }

    // Load state of "session:" keys that are currently being fetched.
    private val loadStates = MutableStateFlow<Map<String, FetchState>>(emptyMap())

    // Running session loads, so concurrent requests for the same key share one fetch.
    private val inFlight = ConcurrentHashMap<String, Deferred<Unit>>()

    /**
     * `flatMapLatest` drops the old session's cache stream when `sessionId` emits, so a collector
     * never sees rows from two sessions mixed together.
     */
    val projects = sessionId.flatMapLatest { cache.observeProjects(it) }

    private val refreshing = AtomicBoolean(false)

    val list = sessionId.flatMapLatest { cache.observeItemList(it) }

    /**
     * `Eagerly` starts collecting as soon as the repository is built, so `value` is usable at once
     * and stays an empty list until the cache first emits.
     */
    val activeSession = sessionId.flatMapLatest { cache.observeSessions(it) }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    val connectivityState: StateFlow<Boolean> = connectivity.isOnline

    suspend fun watchProjects() {
        // Only the list of project ids is compared, so editing a label does not trigger a refresh.
        // `collectLatest` cancels a running refresh when the ids change again. The call suspends
        // until the caller is cancelled.
        projects.map { list -> list.map { it.id } }.distinctUntilChanged().collectLatest { refresh() }
    }

    /**
     * The parameter shadows the property. `sid` is the active session's store, and `sessionId` is
     * the session being deleted from it.
     */
    suspend fun deleteSession(sessionId: String) {
        val sid = this.sessionId.value
        cache.deleteSession(sid, sessionId)
        commandQueue.enqueue(sid, "delete_session", sessionId, JsonObject(emptyMap()))
        syncTrigger.request()
    }

    suspend fun getSession(id: String) {
        val key = "session:$id"
        val load: suspend () -> Unit = { cache.saveSession(sessionId.value, api.getSession(id)) }
        // Lookup and insert happen under one lock, so two callers for the same id get the same
        // job. The job is lazy so that it cannot start, and then remove its key in `finally`,
        // before it is stored in the map.
        val job = synchronized(inFlight) {
            // The job runs in the repository's scope, so one caller being cancelled does not stop
            // a load that other callers are awaiting.
            inFlight[key] ?: scope.async(start = CoroutineStart.LAZY) {
                loadStates.update { it + (key to FetchState.Loading) }
                try {
                    load()
                } finally {
                    loadStates.update { it - key }
                    inFlight.remove(key)
                }
            }.also { inFlight[key] = it }
        }
        // `start` does nothing if the job is already running, and it begins the lazy job for the
        // first caller.
        job.start()
        job.await()
    }

    /**
     * Suspends until `syncTrigger` completes a sync, unlike the write methods, which only request
     * one.
     */
    suspend fun refresh(): Unit = syncTrigger.sync()

    /** Drops the session loads in flight and their states (AppContainer.clearAllData). */
    fun reset() {
        synchronized(inFlight) {
            inFlight.values.forEach { it.cancel() }
            inFlight.clear()
        }
        loadStates.value = emptyMap()
    }
}
