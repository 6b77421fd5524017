/*
 * TaskRepository's reads and writes of the container's store (SessionRepository2) and network
 * state: the account's projects, sessions and open to-dos (the open to-dos are also what a fired
 * reminder is matched against) as flows that follow the tables they come from, a deleted session,
 * a fetched session detail, and whether the network is up (the first flag of the network role of
 * t5.i_2, which NetworkAvailabilityCallback updates).
 */
package app.sayit.work

import androidx.sqlite.db.SimpleSQLiteQuery
import app.config2.DetailModel
import app.config2.SessionSummary
import app.model.ProjectSummary
import app.model.UpcomingItem
import app.outbox.SessionDocRow
import app.outbox.SessionRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** The load state TaskRepository publishes per "session:" key while getSession runs. */
sealed interface FetchState {
    data object Loading : FetchState
}

/** The owner's open to-dos, read again whenever a session, its document or a project changes. */
fun SessionRepository2.observeItemList(ownerSub: String): Flow<List<UpcomingItem>> =
    database.invalidationTracker.createFlow("session", "session_doc", "project").map { openItems(ownerSub) }

/** The owner's projects, newest first, read again whenever a project changes. */
fun SessionRepository2.observeProjects(ownerSub: String): Flow<List<ProjectSummary>> =
    database.invalidationTracker.createFlow("project").map { listDocuments(ownerSub) }

/** The owner's sessions, newest first, read again whenever a session changes. */
fun SessionRepository2.observeSessions(ownerSub: String): Flow<List<SessionSummary>> =
    database.invalidationTracker.createFlow("session").map {
        withContext(Dispatchers.IO) {
            database.query(SimpleSQLiteQuery("SELECT json FROM session WHERE ownerSub = ? ORDER BY capturedAt DESC", arrayOf(ownerSub))).use { c ->
                buildList { while (c.moveToNext()) add(getSessionById(c.getString(0))) }
            }
        }
    }

suspend fun SessionRepository2.deleteSession(ownerSub: String, sessionId: String) = deleteSessions(ownerSub, listOf(sessionId))

suspend fun SessionRepository2.saveSession(ownerSub: String, detail: DetailModel) = recordEventInternal(ownerSub, detail, clock())

@Suppress("UNCHECKED_CAST")
val t5.i_2.isOnline: StateFlow<Boolean>
    get() = first as StateFlow<Boolean>

/** The owner's open to-dos, as the to-do list shows them (SessionRepository2.loadSessionItems). */
suspend fun SessionRepository2.openItems(ownerSub: String): List<UpcomingItem> {
    val docs = withContext(Dispatchers.IO) {
        database.query(SimpleSQLiteQuery("SELECT * FROM session_doc WHERE ownerSub = ?", arrayOf(ownerSub))).use { c ->
            fun text(name: String): String? = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
            fun int(name: String): Int = c.getInt(c.getColumnIndexOrThrow(name))
            buildList {
                while (c.moveToNext()) {
                    add(SessionDocRow(
                        ownerSub, text("id")!!, c.getLong(c.getColumnIndexOrThrow("rev")), text("captureId")!!, text("docJson"),
                        text("itemsJson"), text("linksJson"), text("doneJson")!!, text("extractsJson"), text("place"),
                        text("sourceApp"), int("actionCount"), int("openUndated"), text("openDues"), text("droppedJson"),
                        text("layoutJson"), text("layoutPrefsJson"),
                    ))
                }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    return loadSessionItems(ownerSub, docs, database.documentDao().listAll(ownerSub)) as List<UpcomingItem>
}
