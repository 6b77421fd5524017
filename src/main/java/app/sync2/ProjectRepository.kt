/*
 * Coordinates project and session data for whichever session id sessionIdFlow currently holds.
 * Most writes change the local SessionStore first, then queue an operation name, target id and
 * JSON payload on the OutboxProcessor, then start syncClient's workers so the change is sent
 * later. Reads either call ApiClient directly or query the store. fetchWithRetry falls back from
 * the API to the store when offline, on network errors or on server errors. awaitSession shares
 * one lazy load per session among concurrent callers and publishes the result into loadStates,
 * which observeSession reads back.
 */
package app.sync2

import app.api.Accept
import app.api.Answer
import app.api.ApiClient
import app.api.ApiException
import app.api.ErrorMessages
import app.api.ListFilter
import app.api.Move
import app.api.NetworkException
import app.api.New
import app.api.None
import app.api.ProjectPatch
import app.api.Reject
import app.filing.FilingAction
import app.flow.MappedFlow
import app.model.ProjectSummary
import app.model.ReorganizeResult
import app.model.SessionSummary
import app.recording.OutboxProcessor
import app.sayit.helper.NetworkStateHolder
import app.store.SessionStore
import app.sync4.SyncEngine
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Each method reads sessionIdFlow.value when it is called, so both the local change and the queued
 * operation belong to the session that is current at that moment.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ProjectRepository(
    private val remoteApi: ApiClient,
    private val cache: SessionStore,
    private val sessionIdFlow: StateFlow<String>,
    private val scope: CoroutineScope,
    private val syncClient: SyncEngine,
    private val refreshQueue: SyncEngine,
    private val uploadQueue: OutboxProcessor,
    private val connectivity: NetworkStateHolder
) {
    private val now: () -> Long = { System.currentTimeMillis() }
    /**
     * Holds results published by awaitSession under keys of the form "session:<id>", and
     * observeSession maps each key to its own value.
     */
    private val loadStates = MutableStateFlow<Map<String, Any>>(emptyMap())
    /**
     * Holds loads that are in flight, per key. An entry stays only while its task runs, because
     * the task removes itself in its finally block.
     */
    private val loads = ConcurrentHashMap<String, Deferred<Unit>>()

    private val projects: Flow<Any?> = sessionIdFlow.transformLatest<String, Any?> { id ->
        if (id.isEmpty()) return@transformLatest
    }

    private val uiState = MutableStateFlow(RepositoryState())
    private val updates = sessionIdFlow.transformLatest<String, Any?> { }
    private val sessionFeed = sessionIdFlow.transformLatest<String, Any?> { }
    private val started = AtomicBoolean(false)
    private val projectFeed = sessionIdFlow.transformLatest<String, Any?> { }
    /**
     * Starts collecting at once because of SharingStarted.Eagerly. An empty session id maps to an
     * empty map instead of querying the store.
     */
    private val sessionsById = sessionIdFlow.flatMapLatest { id ->
        if (id.isEmpty()) flowOf(emptyMap()) else cache.observeSessions(id)
    }.stateIn(scope, SharingStarted.Eagerly, emptyMap())

    val online = connectivity.isOnline

    private suspend fun observeProjects() {
        MappedFlow(projects, 1).distinctUntilChanged().collectLatest {
            refreshQueue.startWorkers()
        }
    }

    /**
     * The local delete runs before the operation is queued, so the store reflects it right away.
     * The payload is empty because the id is sent as the operation's target.
     */
    suspend fun deleteSession(id: String) {
        val value = sessionIdFlow.value
        cache.deleteSession(value, id)
        uploadQueue.enqueue(value, "delete_session", id, JsonObject(emptyMap()))
        syncClient.startWorkers()
    }

    /**
     * Merges the patch into the stored row but queues only the fields the patch set, so the upload
     * carries a delta rather than the whole row. Throws not_found when the project is not in the
     * store.
     */
    suspend fun updateProject(id: String, patch: ProjectPatch): ProjectSummary {
        val userId = sessionIdFlow.value
        val current = cache.findProject(userId, id) ?: throw ApiException("not_found", 404,
            ErrorMessages.userFacingMessage("not_found", 404, "没有这个项目"))

        // The pin limit applies only when the patch pins a project that is not pinned yet.
        // Example: with 3 other pinned projects, existing is 3 and the call throws pin_limit; with
        // 2 it passes and this becomes the third.
        if (patch.pinned == true
            && !current.pinned) {
            val existing = cache.projectsFor(userId).count {
                    summary -> summary.pinned && summary.id != id
            }

            if (existing >= 3) {
                throw ApiException("pin_limit", 400,
                    ErrorMessages.userFacingMessage("pin_limit", 400, "最多置顶 3 个项目"))
            }
        }

        val label = patch.label ?: current.label
        val kind = patch.kind ?: current.kind
        // clearDescription wins over any description in the patch, and a null description keeps
        // the current one.
        val description = if (patch.clearDescription) null else (patch.description ?: current.description)
        val aliases = patch.aliases ?: current.aliases
        // Only clearCategory clears the category. A category that trims to empty keeps the current
        // one. Example: "  " keeps current.category, while " a " is stored locally as "a"; the
        // payload below sends patch.category as given.
        val category = if (patch.clearCategory) null else (patch.category?.let { it.trim().ifEmpty { null } ?: current.category } ?: current.category)
        val pinned = patch.pinned ?: current.pinned
        val row = current.copy(label = label, kind = kind, description = description, aliases = aliases,
            category = category, pinned = pinned)

        // The store is written before anything is queued, so if this call throws, no upload is
        // enqueued.
        cache.updateProject(userId, row)

        val map = buildJsonObject {
            patch.label?.let { put("label", JsonPrimitive(it)) }

            patch.kind?.let { put("kind", JsonPrimitive(it)) }
            // Sends the clear flag in place of a description value, matching the local merge
            // above.
            if (patch.clearDescription) put("clearDescription", JsonPrimitive(true))
            else patch.description?.let { put("description", JsonPrimitive(it)) }
            patch.aliases?.let { aliases ->
                put("aliases", JsonArray(aliases.map { alias -> JsonPrimitive(alias) }))
            }
            if (patch.clearCategory) put("clearCategory", JsonPrimitive(true))
            else patch.category?.let { category -> put("category", JsonPrimitive(category)) }
            patch.pinned?.let { put("pinned", JsonPrimitive(it)) }
        }
        uploadQueue.enqueue(userId, "project_patch", id, map)
        syncClient.startWorkers()
        return row
    }

    /**
     * Checks only that the target exists. The returned summary is the target as read before the
     * merge and is not read again afterwards.
     */
    suspend fun mergeProject(id: String, into: String): ProjectSummary {
        val userId = sessionIdFlow.value
        val target = cache.findProject(userId, into)
                      ?: throw ApiException("not_found", 404,
                            ErrorMessages.userFacingMessage("not_found", 404, "没有这个项目"))

        cache.merge(userId, id, into)
        uploadQueue.enqueue(userId, "project_merge", id, JsonObject(mapOf("into" to JsonPrimitive(into))))
        syncClient.startWorkers()
        return target
    }

    /**
     * Calls the API once when online. When offline, or when a NetworkException is thrown, it
     * returns the store's copy through fetchRemote.
     */
    suspend fun fetchWithRetry(query: String, filter: ListFilter, limit: Int): List<ProjectSummary> {
        if (!connectivity.isOnline.value) {
            return fetchRemote(query, filter, limit)
        }
        return try {
            remoteApi.listProjects(query, filter, limit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetworkException) {
            fetchRemote(query, filter, limit)
        } catch (e: ApiException) {
            // Client errors are surfaced; server errors fall back to the local copy
            if (e.status < 500) throw e
            // Example: status 404 is rethrown above, while 503 returns the local list.
            fetchRemote(query, filter, limit)
        }
    }

    /**
     * Queries the store's projectDao for the current session with the same query, filter and
     * limit.
     */
    suspend fun fetchRemote(query: String, filter: ListFilter, limit: Int): List<ProjectSummary> {
        val value = sessionIdFlow.value
        return cache.projectDao.list(value, query, filter, limit)
    }

    /**
     * Returns the API result without saving it to the store, unlike loadItem.
     */
    suspend fun fetchItem(first: String, second: String): SessionSummary {
        val session = remoteApi.fetchItem(first, second)
        syncClient.startWorkers()
        return session
    }

    /**
     * Runs the server-side reorganize, then calls syncNow instead of only starting workers, and
     * returns the result's count.
     */
    suspend fun loadVersion(): Int {
        val result = remoteApi.reorganize()
        syncClient.syncNow()
        return result.count
    }

    suspend fun markItemDone(id: String, key: String, done: Boolean) {
        val userId = sessionIdFlow.value
        cache.markDone(userId, id, key, done)

        uploadQueue.enqueue(userId, "item_done", id, buildJsonObject {
            put("key", JsonPrimitive(key))
            put("done", JsonPrimitive(done))
        })
        syncClient.startWorkers()
    }

    /**
     * Saves the fetched session under the current session id before returning it, and awaitSession
     * relies on this.
     */
    suspend fun loadItem(id: String): SessionSummary {
        val session = remoteApi.fetchSession(id)
        val value = sessionIdFlow.value
        cache.saveSession(value, session)
        syncClient.startWorkers()
        return session
    }

    suspend fun updateDueDate(id: String, key: String, dueAt: Long?, allDay: Boolean?) {
        val value = sessionIdFlow.value
        cache.setDue(value, id, key, dueAt, allDay)
        uploadQueue.enqueue(value, "item_due", id, buildJsonObject {
            put("key", JsonPrimitive(key))
            // A null dueAt is sent as an explicit JSON null so that clearing the date reaches the
            // server.
            if (dueAt == null) {
                put("dueAt", JsonNull)
            } else {
                put("dueAt", JsonPrimitive(dueAt))
            }
            // A null allDay is left out of the payload entirely, unlike dueAt.
            allDay?.let {
                put("allDay", JsonPrimitive(it))
            }
        })
        syncClient.startWorkers()
    }

    suspend fun filing(id: String, action: FilingAction): SessionSummary {
        val value = sessionIdFlow.value
        val current: SessionSummary? = cache.getSession(value, id)

        // Only Move, None and Accept change the local links between session and project, and
        // Accept does so only when the stored session has a suggested projectId. New, Reject and
        // Answer change nothing locally.
        when (action) {
            is Move -> {
                cache.replaceSessions(value, id, listOf(action.projectId))
            }
            None -> {
                cache.replaceSessions(value, id, emptyList())
            }
            Accept -> {
                current?.filing?.suggestion?.projectId?.let { projectId ->
                    cache.replaceSessions(value, id, listOf(projectId))
                }
            }
            else -> {}
        }

        // Each action is encoded as an "action" string plus the fields that variant carries.
        val map = buildJsonObject {
            when (action) {
                is Move -> {
                    put("action", JsonPrimitive("move"))
                    put("projectId", JsonPrimitive(action.projectId))
                }
                is New -> {
                    put("action", JsonPrimitive("new"))
                    put("name", JsonPrimitive(action.name))
                    put("kind", JsonPrimitive(action.kind))
                }
                None -> put("action", JsonPrimitive("none"))
                Accept -> put("action", JsonPrimitive("accept"))
                Reject -> put("action", JsonPrimitive("reject"))
                is Answer -> {
                    put("action", JsonPrimitive("answer"))
                    put("text", JsonPrimitive(action.text))
                }
            }
        }
        uploadQueue.enqueue(value, "filing", id, map)
        syncClient.startWorkers()

        // Reads the session again after the local change. If the store has none, the copy from
        // before the change is returned, and if that is also missing, a placeholder summary with
        // this id is built.
        val info = cache.getSession(value, id)
        if (info == null) {
            return current ?: SessionSummary(
                id,
                "text",
                "app",
                0L,
                "",
                "received",
                "pending",
                null, null, null,
                emptyList(),
                emptyList(),
                null, null, null, null,
                "",
                0, 1, 0, false, null
            )
        } else {
            return info
        }
    }

    suspend fun awaitSession(id: String) {
        val key = "session:$id"
        val load: suspend () -> Unit = {
            val session = loadItem(id)
            loadStates.update { it + (key to session) }
        }

        // One shared load per key; concurrent callers await the same task
        val task = synchronized(loads) {
            // LAZY start lets the task be stored in loads while the lock is held, before it can
            // run. This way its finally block cannot remove the key before the entry is stored.
            loads[key] ?: scope.async(start = CoroutineStart.LAZY) {
                try {
                    load()
                } finally {
                    loads.remove(key)
                }
            }.also { loads[key] = it }
        }
        // start does nothing if the task is already running. Every caller awaits the same
        // Deferred, so each receives the same failure if loadItem throws.
        task.start()
        task.await()
    }

    /**
     * Keys starting with "session:" return the value awaitSession stored, which is null until that
     * load finishes. For any other key the key itself is ignored, and the flow pairs
     * refreshQueue.state with the current session id.
     */
    fun observeSession(key: String): Flow<Any?> {
        return if (key.startsWith("session:")) {
            loadStates.map { it[key] }.distinctUntilChanged()
        } else {
            val state = refreshQueue.state
            val feed = sessionIdFlow.transformLatest<String, Any?> { id -> emit(id) }
            combine(state, feed) { applyUpdate, value -> Pair(applyUpdate, value) }.distinctUntilChanged()
        }
    }
}
