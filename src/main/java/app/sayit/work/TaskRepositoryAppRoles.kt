/*
 * The members of app.sayit.work.TaskRepository whose classes are not yet in the build, kept here as
 * they stood in the class: the cache flows (items, labels, the visible items, the pending state
 * behind observe) and the edits (project patch and merge, filing, due
 * dates, flags, layouts, reorganize, search with its local fallback). They call a cache API that
 * SessionRepository2 does not have (observeProjects ... applyLayout, itemDao.search), the model
 * types model.Item / Project / LayoutSpec and ApiClient calls under other names (fetchCount,
 * fetchItem, getItem). Each joins TaskRepository again once what it names compiles; until then this
 * file stays out of the build (README).
 */
package app.sayit.work

import app.config2.Filing
import i18n.errorMessage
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
import model.FoldLayout
import model.Item
import model.LayoutSpec
import model.ModeLayout
import model.OrderLayout
import model.Project
import model.RecomposeLayout
import model.RestoreLayout
import remote.Accept
import app.remote.Answer
import app.remote.ApiErrorException
import app.remote.ListFilter
import app.remote.Move
import app.remote.NewItem
import app.remote.None
import app.remote.ProjectPatch
import app.remote.Reject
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

    suspend fun fileItem(id: String, action: Filing): Item {
        val sid = sessionId.value
        val before = cache.getItem(sid, id)
        // Only Move, None and Accept change the cache here. Accept assigns the suggested project
        // only when the item exists and has a suggestion. NewItem, Reject and Answer are only
        // queued for the server.
        when {
            action is Move -> cache.setItemProjects(sid, id, listOf(action.projectId))
            action == None -> cache.setItemProjects(sid, id, emptyList())
            action == Accept && before != null -> {
                val projectId = before.filing?.suggestion?.id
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
                None -> put("action", "none")
                Accept -> put("action", "accept")
                Reject -> put("action", "reject")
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
            emptyList(), emptyList(), null, null, null, null, "", 0, 1, 0, false, null,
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
        val result = api.fetchCount()
        refresh()
        return result.count
    }

    suspend fun fetchItem(id: String, kind: String): Item {
        // The item is returned without being written to the cache.
        val item = api.fetchItem(id, kind)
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

}
