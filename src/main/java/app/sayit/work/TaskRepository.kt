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
import app.filing.FilingAction
import app.notes.reorganize.Messages.errorMessage
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import model.FoldLayout
import model.Item
import model.LayoutSpec
import model.ModeLayout
import model.OrderLayout
import model.Project
import model.RecomposeLayout
import model.RestoreLayout
import app.remote.Accept
import app.remote.Answer
import app.remote.ApiErrorException
import app.remote.Move
import app.remote.NewItem
import app.remote.None
import app.remote.ProjectPatch
import app.remote.Reject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

@OptIn(ExperimentalCoroutinesApi::class)
class TaskRepository(
    private val api: ApiClient,
    private val cache: SessionRepository2,
    private val sessionId: StateFlow<String>,
    private val scope: CoroutineScope,
    private val syncTrigger: SyncTrigger,
    private val settings: app.sync4.SyncEngine,
    private val commandQueue: OutboxProcessor,
    private val connectivity: ConnectivityMonitor,
) {
    val clock: () -> Long = { System.currentTimeMillis() }

    // Load state of "session:" keys that are currently being fetched.
    private val loadStates = MutableStateFlow<Map<String, FetchState>>(emptyMap())

    /** How the last load of each "session:" key ended (getSession), which observe reports. */
    private val loadEnds = MutableStateFlow<Map<String, data.SessionStatus>>(emptyMap())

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

    /**
     * The to-do flags still waiting in the outbox (markItemDone / markItemDropped queue them as
     * item_done ops), keyed "<note id>:<item key>" (app.pipeline.ItemDoneFilter): done (kind 1) and
     * dropped (kind 0). An entry goes when its op is sent; the note screen's to-do filters
     * (app.items.SectionFilter) let them win over the stored detail until then.
     */
    val pendingDone: StateFlow<Map<String, Boolean>> = pendingItemFlags(1)
    val pendingDropped: StateFlow<Map<String, Boolean>> = pendingItemFlags(0)

    @Suppress("UNCHECKED_CAST")
    private fun pendingItemFlags(kind: Int): StateFlow<Map<String, Boolean>> = sessionId.flatMapLatest { sid ->
        val ops = commandQueue.database.writeOpDao.observeWriteOps() as kotlinx.coroutines.flow.Flow<List<app.outbox.WriteOpRow>>
        kotlinx.coroutines.flow.flow { ops.collect(app.pipeline.ItemDoneFilter(this, sid, commandQueue, kind)) }
    }.stateIn(scope, SharingStarted.WhileSubscribed(), emptyMap())

    val connectivityState: StateFlow<Boolean> = connectivity.isOnline

    /** The sync engine's status (AppViewModel shows it as the sessions' sync state). */
    val syncStatus: StateFlow<app.pipeline.SyncStatus> get() = settings.history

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

    suspend fun updateProject(id: String, patch: ProjectPatch): Project {
        val sid = this.sessionId.value
        val project = cache.getProject(sid, id)
            ?: throw ApiErrorException(
                404, "not_found",
                errorMessage("not_found", 404, "\u6ca1\u6709\u8fd9\u4e2a\u9879\u76ee"), null, null,
            )
        // At most three projects can be pinned at once.
        if (patch.pinned == true && !project.pinned) {
            // Counts the other pinned projects, and the check runs only when the project goes from
            // unpinned to pinned. With three others pinned the call throws. Re-sending pinned=true
            // for an already pinned project skips the check.
            val pinnedCount = cache.getProjects(sid).count { it.pinned && it.id != id }
            if (pinnedCount >= 3) {
                throw ApiErrorException(
                    400, "pin_limit",
                    errorMessage("pin_limit", 400, "\u6700\u591a\u7f6e\u9876 3 \u4e2a\u9879\u76ee"), null, null,
                )
            }
        }
        // Clear flags win over any supplied value. A category is trimmed, and a blank one keeps
        // the old category, so "  " leaves it unchanged.
        val updated = project.copy(
            label = patch.label ?: project.label,
            kind = patch.kind ?: project.kind,
            description = if (patch.clearDescription) null else patch.description ?: project.description,
            aliases = patch.aliases ?: project.aliases,
            category = if (patch.clearCategory) null else patch.category?.trim()?.takeIf { it.isNotEmpty() } ?: project.category,
            pinned = patch.pinned ?: project.pinned,
        )
        cache.saveProject(sid, updated)
        // The command carries only the fields the patch sets, with the same clear-over-value order
        // as the local copy, so the server applies the same change.
        commandQueue.enqueue(sid, "project_patch", id, buildJsonObject {
            if (patch.label != null) put("label", patch.label)
            if (patch.kind != null) put("kind", patch.kind)
            if (patch.clearDescription) {
                put("clearDescription", true)
            } else if (patch.description != null) {
                put("description", patch.description)
            }
            val aliases = patch.aliases
            if (aliases != null) {
                put("aliases", buildJsonArray { for (alias in aliases) add(alias) })
            }
            if (patch.clearCategory) {
                put("clearCategory", true)
            } else if (patch.category != null) {
                put("category", patch.category)
            }
            if (patch.pinned != null) put("pinned", patch.pinned)
        })
        syncTrigger.request()
        return updated
    }

    suspend fun fileItem(id: String, action: FilingAction): Item {
        val sid = sessionId.value
        val before = cache.getItem(sid, id)
        // Only Move, None and Accept change the cache here. Accept assigns the suggested project
        // only when the item exists and has a suggestion. NewItem, Reject and Answer are only
        // queued for the server.
        when {
            action is Move -> cache.setItemProjects(sid, id, listOf(action.projectId))
            action == None.INSTANCE -> cache.setItemProjects(sid, id, emptyList())
            action == Accept.INSTANCE && before != null -> {
                val projectId = before.filing?.suggestion?.projectId
                if (projectId != null) {
                    cache.setItemProjects(sid, id, listOf(projectId))
                }
            }
        }
        commandQueue.enqueue(sid, "filing", id, buildJsonObject {
            when (action) {
                is Move -> {
                    put("action", "move")
                    put("projectId", action.projectId)
                }
                is NewItem -> {
                    put("action", "new")
                    put("name", action.name)
                    put("kind", action.kind)
                }
                None.INSTANCE -> put("action", "none")
                Accept.INSTANCE -> put("action", "accept")
                Reject.INSTANCE -> put("action", "reject")
                is Answer -> {
                    put("action", "answer")
                    put("text", action.text)
                }
            }
        })
        syncTrigger.request()
        // The item is re-read so the local change is reflected. If the item is not cached, this
        // falls back to the pre-call copy, then to a placeholder with this id.
        return cache.getItem(sid, id) ?: before ?: Item(
            id, "text", "app", 0L, "", "received", "pending", null, null, null, null,
            emptyList<String>(), emptyList<Any>(), null, null, null, null, "", 0, 1, 0, false, null,
        )
    }

    suspend fun mergeProject(id: String, into: String): Project {
        val sid = sessionId.value
        // The target is read before the merge, so the returned project is its state before
        // absorbing `id`.
        val target = cache.getProject(sid, into)
            ?: throw ApiErrorException(
                404, "not_found",
                errorMessage("not_found", 404, "\u6ca1\u6709\u8fd9\u4e2a\u9879\u76ee"), null, null,
            )
        cache.mergeProject(sid, id, into)
        commandQueue.enqueue(sid, "project_merge", id, buildJsonObject { put("into", into) })
        syncTrigger.request()
        return target
    }

    suspend fun getCount(): Int {
        // If the fetch throws, no sync runs. Otherwise a full sync finishes before the count is
        // returned.
        val result = api.reorganizeSessions()
        refresh()
        return result["queued"]!!.jsonPrimitive.int
    }

    suspend fun fetchItem(id: String, kind: String?): Item {
        // The item is returned without being written to the cache.
        val item = api.reorganizeSession(id, kind)
        syncTrigger.request()
        return item
    }

    suspend fun setItemDue(id: String, key: String, dueAt: Long?, allDay: Boolean?) {
        val sid = sessionId.value
        cache.setItemDue(sid, id, key, dueAt, allDay)
        commandQueue.enqueue(sid, "item_due", id, buildJsonObject {
            put("key", key)
            // A null `dueAt` is still sent as a JSON null, while a null `allDay` is left out of
            // the payload.
            put("dueAt", dueAt)
            if (allDay != null) put("allDay", allDay)
        })
        syncTrigger.request()
    }

    /** Marks the to-do [key] of note [id] done (or open again) at once, and queues the change for the server. */
    suspend fun markItemDone(id: String, key: String, done: Boolean) {
        val sid = sessionId.value
        cache.setItemDone(sid, id, key, done)
        commandQueue.enqueue(sid, "item_done", id, buildJsonObject {
            put("key", key)
            put("done", done)
        })
        syncTrigger.request()
    }

    /**
     * Drops the to-do [key] of note [id] ("not doing it"): the list shows it done at once, and the
     * queued item_done op carries dropped, which the outbox sends as the item's dropped flag.
     */
    suspend fun markItemDropped(id: String, key: String) {
        val sid = sessionId.value
        cache.setItemDone(sid, id, key, true)
        commandQueue.enqueue(sid, "item_done", id, buildJsonObject {
            put("key", key)
            put("done", true)
            put("dropped", true)
        })
        syncTrigger.request()
    }

    suspend fun updateLayout(id: String, layout: LayoutSpec) {
        val sid = sessionId.value
        cache.applyLayout(sid, id, layout)
        // Each layout kind writes a single distinct key, so the command holds exactly one of fold,
        // order, mode, recompose or restore.
        commandQueue.enqueue(sid, "layout", id, buildJsonObject {
            when (layout) {
                is FoldLayout -> put("fold", buildJsonObject {
                    put("anchor", layout.anchor)
                    put("folded", layout.folded)
                })
                is OrderLayout -> put("order", buildJsonArray { for (itemId in layout.ids) add(itemId) })
                is ModeLayout -> put("mode", layout.mode)
                RecomposeLayout -> put("recompose", true)
                RestoreLayout -> put("restore", true)
            }
        })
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
                    loadEnds.update { it + (key to data.SessionStatus(clock(), null)) }
                } catch (e: Exception) {
                    // A cancelled load is no failure of the note.
                    if (e !is kotlinx.coroutines.CancellationException) {
                        loadEnds.update { it + (key to data.SessionStatus(it[key]?.pending ?: 0L, app.remote.ErrorMessages.errorMessage(e))) }
                    }
                    throw e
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
        loadEnds.value = emptyMap()
    }

    /**
     * The account whose cache the reads follow, as the note screen (NotePanelsKt) watches it: each
     * new account starts data.SessionFlowJob's reads of one note again.
     */
    @JvmField
    val changes: StateFlow<String> = sessionId

    /**
     * How the last load of [key] ("session:" and a note's id) ended, as the note screen
     * (NotePanelsKt.showNoteScreen) watches it: a fresh data.SessionStatus until one has.
     */
    fun observe(key: String): kotlinx.coroutines.flow.Flow<data.SessionStatus> =
        loadEnds.map { it[key] ?: data.SessionStatus() }.distinctUntilChanged()

    /** One note's summary from the cache of [ownerSub], following its changes (data.SessionFlowJob). */
    fun observeNote(ownerSub: String, id: String) = cache.observeSummary(ownerSub, id)

    /** One note's stored detail from the cache of [ownerSub], following its changes (data.SessionFlowJob). */
    fun observeDetail(ownerSub: String, id: String) = cache.observeDetail(ownerSub, id)
}
