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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model.FoldLayout
import model.LayoutSpec
import model.ModeLayout
import model.OrderLayout
import model.RecomposeLayout
import model.RestoreLayout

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

suspend fun SessionRepository2.getProject(ownerSub: String, id: String): ProjectSummary? = findDocument(ownerSub, id)

suspend fun SessionRepository2.getProjects(ownerSub: String): List<ProjectSummary> = listDocuments(ownerSub)

/** Writes an edited project over the stored one, keeping the stored revision. */
suspend fun SessionRepository2.saveProject(ownerSub: String, project: ProjectSummary) {
    val rev = database.documentDao().find(ownerSub, project.id)?.rev ?: 0L
    database.documentDao().upsert(listOf(project.toDocumentRow(ownerSub, rev)))
}

fun ProjectSummary.copy(
    label: String = this.label,
    kind: String = this.kind,
    description: String? = this.description,
    aliases: List<*> = this.aliases,
    category: String? = this.category,
    pinned: Boolean = this.pinned,
) = ProjectSummary(id, label, kind, description, aliases, category, pinned, sessions, atoms, openItems, firstAt, lastAt)

suspend fun SessionRepository2.getItem(ownerSub: String, id: String): SessionSummary? = findSummary(ownerSub, id)

/** Files the stored session [id] under [projectIds]. */
suspend fun SessionRepository2.setItemProjects(ownerSub: String, id: String, projectIds: List<String>) {
    val s = findSummary(ownerSub, id) ?: return
    upsertSessions(ownerSub, listOf(s.withProjects(projectIds)))
}

/** Files the sessions of project [id] under [into] and drops [id]. */
suspend fun SessionRepository2.mergeProject(ownerSub: String, id: String, into: String) {
    val moved = observeSessions(ownerSub).first().filter { id in it.projectIds }
    upsertSessions(ownerSub, moved.map { s -> s.withProjects((s.projectIds as List<*>).map { if (it == id) into else it as String }.distinct()) })
    withContext(Dispatchers.IO) {
        database.openHelper.writableDatabase.execSQL("DELETE FROM project WHERE ownerSub = ? AND id = ?", arrayOf(ownerSub, id))
    }
}

/** Sets the due time of the item [key] of session [id]; a null [allDay] keeps the stored one. */
suspend fun SessionRepository2.setItemDue(ownerSub: String, id: String, key: String, dueAt: Long?, allDay: Boolean?) {
    withContext(Dispatchers.IO) {
        val db = database.openHelper.writableDatabase
        val itemsJson = db.query("SELECT itemsJson FROM session_doc WHERE ownerSub = ? AND id = ?", arrayOf(ownerSub, id)).use { c ->
            if (c.moveToFirst() && !c.isNull(0)) c.getString(0) else null
        } ?: return@withContext
        val items = json.parseToJsonElement(itemsJson).jsonArray.map { item ->
            if (item.jsonObject["key"]?.jsonPrimitive?.contentOrNull != key) item
            else JsonObject(item.jsonObject + buildMap {
                put("dueAt", JsonPrimitive(dueAt))
                if (allDay != null) put("allDay", JsonPrimitive(allDay))
            })
        }
        db.execSQL("UPDATE session_doc SET itemsJson = ? WHERE ownerSub = ? AND id = ?", arrayOf(JsonArray(items).toString(), ownerSub, id))
    }
}

/**
 * Keeps a layout change in session [id]'s layout prefs (folded sections, order, mode), as the
 * server keeps them; restoring drops them, and a recompose is the server's to do.
 */
suspend fun SessionRepository2.applyLayout(ownerSub: String, id: String, layout: LayoutSpec) {
    withContext(Dispatchers.IO) {
        val db = database.openHelper.writableDatabase
        val stored = db.query("SELECT layoutPrefsJson FROM session_doc WHERE ownerSub = ? AND id = ?", arrayOf(ownerSub, id)).use { c ->
            if (!c.moveToFirst()) return@withContext
            if (c.isNull(0)) JsonObject(emptyMap()) else json.parseToJsonElement(c.getString(0)).jsonObject
        }
        val prefs = when (layout) {
            is FoldLayout -> JsonObject(stored + ("folded" to JsonObject(((stored["folded"] as? JsonObject) ?: emptyMap()) + (layout.anchor to JsonPrimitive(layout.folded)))))
            is OrderLayout -> JsonObject(stored + ("order" to JsonArray(layout.ids.map { JsonPrimitive(it) })))
            is ModeLayout -> JsonObject(stored + ("mode" to JsonPrimitive(layout.mode)))
            RecomposeLayout -> stored
            RestoreLayout -> null
        }
        db.execSQL("UPDATE session_doc SET layoutPrefsJson = ? WHERE ownerSub = ? AND id = ?", arrayOf(prefs?.toString(), ownerSub, id))
    }
}

private fun SessionSummary.withProjects(projectIds: List<String>) = SessionSummary(
    id, channel, source, capturedAt, sliceId, stage, status, error, errorCode, errorId, preview, projectIds, parts,
    title, summary, kind, filing, captureId, splitIndex, splitCount, openItems, legacy, phase,
)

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

/** Adds [key] to session [id]'s done keys, or takes it out when [done] is false. */
suspend fun SessionRepository2.setItemDone(ownerSub: String, id: String, key: String, done: Boolean) {
    withContext(Dispatchers.IO) {
        val db = database.openHelper.writableDatabase
        val doneJson = db.query("SELECT doneJson FROM session_doc WHERE ownerSub = ? AND id = ?", arrayOf(ownerSub, id)).use { c ->
            if (c.moveToFirst()) c.getString(0) else null
        } ?: return@withContext
        val keys = json.parseToJsonElement(doneJson).jsonArray.map { it.jsonPrimitive.content }.filter { it != key }
        val stored = JsonArray((if (done) keys + key else keys).map { JsonPrimitive(it) })
        db.execSQL("UPDATE session_doc SET doneJson = ? WHERE ownerSub = ? AND id = ?", arrayOf(stored.toString(), ownerSub, id))
    }
}

/** One session's summary, read again whenever a session changes (the note screen's note). */
fun SessionRepository2.observeSummary(ownerSub: String, id: String): Flow<SessionSummary?> =
    database.invalidationTracker.createFlow("session").map { findSummary(ownerSub, id) }

/**
 * One session's detail as saveSession stored it, read again whenever a detail is stored (the note
 * screen's detail); null until one is.
 */
@Suppress("UNCHECKED_CAST")
fun SessionRepository2.observeDetail(ownerSub: String, id: String): Flow<DetailModel?> =
    database.invalidationTracker.createFlow("session_detail").map {
        withContext(Dispatchers.IO) {
            database.query(SimpleSQLiteQuery("SELECT json FROM session_detail WHERE ownerSub = ? AND id = ?", arrayOf(ownerSub, id))).use { c ->
                if (c.moveToFirst()) json.decodeFromString(DetailModel.Companion.serializer() as KSerializer<DetailModel>, c.getString(0)) else null
            }
        }
    }
