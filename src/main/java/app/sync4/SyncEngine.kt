/*
 * Runs one account's sync against the API, writes the results into the cache and reports progress
 * and errors through a status flow. session() holds a mutex so runs don't overlap, reads the
 * current account and calls syncSession. syncSession loads the stored cursor, or first runs
 * bootstrap to page through a full download. After network and cache steps, checkSession compares
 * the session flow with the account the run started for and throws once they differ, and session()
 * absorbs that exception without recording an error.
 */
package app.sync4

import api.SyncApi
import api.describeError
import app.pipeline.SyncStatus
import cache.SyncCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.ProjectPayload
import model.SessionPayload
import kotlin.math.max

/** The engine's name for app.pipeline's IdentityChangedException. */
private typealias AccountChangedException = app.pipeline.IdentityChangedException

class SyncEngine(
    private val api: SyncApi,
    private val cache: SyncCache,
    private val session: StateFlow<String>,
) {

    /** 同一时间只跑一次同步 */
    private val mutex = Mutex()

    private val clock: () -> Long = { System.currentTimeMillis() }

    /** 同步状态 */
    private val stateFlow = MutableStateFlow(SyncStatus(0L, null, null, false, false))

    /**
     * Read-only view of the same stateFlow, for observers.
     */
    val history: StateFlow<SyncStatus> = stateFlow

    /** 全量拉取所有分页，返回增量游标 */
    suspend fun bootstrap(accountId: String): String {
        // bootstrap never clears this flag itself; session() clears it on every exit, and reset()
        // clears it too.
        stateFlow.update { it.copy(bootstrapping = true) }
        // Gathers session ids from every page, so finishBootstrap receives the whole set.
        val seenIds = HashSet<String>()
        var cursor: String? = null
        var projects: List<ProjectPayload> = emptyList()
        // null means the first request; later requests pass the nextPage from the previous
        // response.
        var page: Long? = null
        while (true) {
            val response = api.fetchBootstrapPage(page)
            // Checked after each fetch, so a page fetched after the account switched is never
            // saved.
            checkSession(accountId)
            // 游标和项目只在第一页给出
            if (page == null) {
                // A missing cursor on the first page fails the whole bootstrap; cursors on later
                // pages are ignored.
                cursor = response.cursor ?: throw IllegalStateException("全量的第一页没有给游标")
                projects = response.projects ?: emptyList()
            }
            seenIds.addAll(response.sessions.map { it.session.id })
            cache.saveBootstrapPage(accountId, response.sessions)
            page = response.nextPage
            // Stops when either signal says the paging is done, e.g. hasMore true but nextPage
            // null still ends the loop.
            if (!response.hasMore || page == null) break
        }
        checkSession(accountId)
        // The first iteration either sets cursor or throws, so this cannot be null here.
        val finalCursor = cursor!!
        cache.finishBootstrap(accountId, projects, finalCursor, seenIds)
        return finalCursor
    }

    /** Forgets the last sync's state (time, error), when the container wipes the data on sign-out. */
    fun reset() {
        stateFlow.value = SyncStatus(0L, null, null, false, false)
    }

    /** 当前账号已切换时中止 */
    fun checkSession(accountId: String) {
        if (session.value != accountId) throw AccountChangedException()
    }

    /** 增量同步；游标作废时重新全量拉取 */
    suspend fun syncSession(accountId: String) {
        // With no stored cursor, a full bootstrap runs first and supplies the starting cursor.
        var cursor = cache.getCursor(accountId) ?: bootstrap(accountId)
        var rounds = 0
        checkSession(accountId)
        var response = api.fetchChanges(cursor)
        while (true) {
            checkSession(accountId)
            if (response.cursorInvalid) {
                // Counts only invalid-cursor replies: rounds 1 and 2 re-bootstrap, and the third
                // one throws.
                if (++rounds > 2) throw IllegalStateException("服务端一直说游标作废")
                cache.clearCursor(accountId)
                cursor = bootstrap(accountId)
            } else {
                val sessions = ArrayList<SessionPayload>()
                val projects = ArrayList<ProjectPayload>()
                val deletedSessions = HashMap<String, Long>()
                val deletedProjects = HashMap<String, Long>()
                // Deletions keep the largest updatedAt per id, e.g. two deletions of the same id
                // at 5 and 9 store 9. For other changes, the session payload wins over the project
                // payload, and a change with neither payload is dropped.
                for (change in response.changes) {
                    if (change.deleted && change.type == "session") {
                        deletedSessions[change.id] =
                            max(deletedSessions[change.id] ?: Long.MIN_VALUE, change.updatedAt)
                    } else if (change.deleted && change.type == "project") {
                        deletedProjects[change.id] =
                            max(deletedProjects[change.id] ?: Long.MIN_VALUE, change.updatedAt)
                    } else {
                        val sessionPayload = change.session
                        if (sessionPayload != null) {
                            sessions.add(sessionPayload)
                        } else {
                            val project = change.project
                            if (project != null) projects.add(project)
                        }
                    }
                }
                // 已删除的条目不再写入
                sessions.removeAll { it.session.id in deletedSessions }
                // A deletion in the same batch wins over an upsert of that id, whatever the
                // timestamps.
                projects.removeAll { it.id in deletedProjects }
                checkSession(accountId)
                cache.applyChanges(
                    accountId,
                    sessions,
                    projects,
                    deletedSessions,
                    deletedProjects,
                    response.cursor,
                )
                // The local cursor moves on only after the cache has stored this batch along with
                // the same cursor.
                cursor = response.cursor
                if (!response.hasMore) break
            }
            checkSession(accountId)
            // Runs after a re-bootstrap or a batch with hasMore, using the newest cursor.
            response = api.fetchChanges(cursor)
        }
    }

    /** 为当前账号执行一次同步，成功返回 true */
    suspend fun session(): Boolean = mutex.withLock {
        var synced = false
        val accountId = session.value
        // The "anon" account changes no state and returns false.
        if (accountId != "anon") {
            stateFlow.update { it.copy(syncing = true) }
            try {
                syncSession(accountId)
                stateFlow.update {
                    // On success, any earlier error is cleared and the sync time is stamped.
                    it.copy(syncing = false, error = null, bootstrapping = false, lastSyncedAt = clock())
                }
                synced = true
            } catch (e: CancellationException) {
                stateFlow.update { it.copy(syncing = false, bootstrapping = false) }
                // The flags are reset before the exception is rethrown, so the cancellation still
                // propagates.
                throw e
            } catch (e: AccountChangedException) {
                // An account switch is not reported as an error, so the previous error field stays
                // as it was.
                stateFlow.update { it.copy(syncing = false, bootstrapping = false) }
            } catch (e: Throwable) {
                // Other failures are recorded through describeError and not rethrown, so the call
                // returns false.
                stateFlow.update { it.copy(syncing = false, error = describeError(e), bootstrapping = false) }
            }
        }
        synced
    }
}
