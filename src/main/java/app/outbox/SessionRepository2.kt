/*
 * Keeps the Room tables for one owner's sessions, session documents, documents and search rows in
 * step with incoming revisions, and reads them back as models. Writes enter through syncStatuses
 * and upsertDocs. Both keep only the highest revision per id and skip anything whose stored rev is
 * not lower. syncStatuses then fans each changed session out to the session tables through
 * upsertSessions, to the session-doc table and to the search table. Reads decode the stored JSON
 * columns with the shared json instance and the list serializers held as fields. Every query is
 * scoped by ownerSub, and applyDeletes is the only method that opens a transaction itself.
 */
package app.outbox

import androidx.room.withTransaction
import app.config2.AttachmentModel
import app.config2.ChatSession
import app.config2.ConsentSerializer
import app.config2.NoteLine
import app.config2.RelationPair
import app.config2.Session
import app.config2.DetailModel as SessionDetail
import app.config2.SessionSummary
import app.items.OpenItems
import app.search.SearchText
import app.sync2.ScopeHelper
import app.model.ProjectSummary as DocRevs
import app.model.RecordItem as ItemEntry
import app.model.RecordItemSerializer
import app.model.UpcomingItem as RecordItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import xyz.obvinex.sayit.core.db.SayItDatabase

/**
 * Room-backed storage for an owner's sessions, session documents, documents and search rows.
 * Id lists are passed to the DAOs in chunks of 500.
 */
class SessionRepository2(val database: SayItDatabase) : cache.SyncCache {
    /**
     * Every JSON column written here is later read back with this same instance, so writing and
     * reading must stay on one format.
     */
    val json: Json = ConsentSerializer.json
    /**
     * Read once per call in loadSessionItems and syncStatuses, so all items handled in one call
     * are compared against the same instant.
     */
    val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * These list serializers are reused for the JSON columns: items for itemsJson, relations,
     * notes, and string lists for the done ids and labels.
     */
    val itemSerializer = ListSerializer(RecordItemSerializer.INSTANCE as KSerializer<ItemEntry>)
    val listSerializer = ListSerializer(RelationPair.serializer())
    val refSerializer = ListSerializer(NoteLine.serializer())
    val stringListSerializer = ListSerializer(String.serializer())
    val fetcher = ScopeHelper(database, json)

    /** Removes every stored row that belongs to [ownerSub]. */
    internal suspend fun clearSessionData(ownerSub: String) {
        // These deletes are not wrapped in a transaction here, so a failure partway leaves the
        // earlier tables cleared and the later ones untouched.
        database.sessionDao().deleteAll(ownerSub)
        database.sessionDao().deleteAllDetails(ownerSub)
        database.sessionDao().deleteAllLinks(ownerSub)
        database.sessionDocDao().clear(ownerSub)
        database.searchDao().clear(ownerSub)
        database.documentDao().clear(ownerSub)
        database.ownerDao().clear(ownerSub)
    }

    /** Deletes the sessions [ids] together with their linked rows, documents and search rows. */
    suspend fun deleteSessions(ownerSub: String, ids: List<String>) {
        // Chunking bounds the number of bound parameters per IN query. For example, 1,200 ids run
        // as chunks of 500, 500 and 200, and an empty list makes no DAO calls.
        for (chunk in ids.chunked(500)) {
            database.sessionDao().deleteByIds(ownerSub, chunk)
            database.sessionDao().deleteDocRefs(ownerSub, chunk)
            database.sessionDao().deleteEntries(ownerSub, chunk)
            database.sessionDao().deleteDetailsByIds(ownerSub, chunk)
            database.sessionDocDao().deleteByIds(ownerSub, chunk)
            database.searchDao().deleteByIds(ownerSub, chunk)
        }
    }

    /**
     * Decodes the stored summary JSON. When openCount is null the summary is returned as stored.
     * Otherwise openItems is recounted from the stored due times against seen, so the count
     * reflects the time of reading, not of writing.
     */
    fun SessionRowWithOpen.toSessionRow(seen: Long): SessionSummary {
        val summary = getSessionById(json)
        val count = openUndated ?: return summary
        return SessionSummary.copy(summary, null, null, OpenItems.countOpen(count, OpenItems.decodeDues(openDues), seen), null, 2048 + 65536 + 4194304)
    }

    /**
     * Collects the open items of [docs], newest-first per session, labelled with the name of the
     * first linked document; at most 300 are returned.
     */
    internal suspend fun loadSessionItems(
        ownerSub: String,
        docs: List<SessionDocRow>,
        documents: List<DocumentRow>,
    ): List<RecordItem> {
        // Returning early here also skips the session query.
        if (docs.isEmpty()) return emptyList()
        val now = clock()
        val docNames = documents.associate { it.id to it.label }
        // Sessions with no row in the session table produce no map entry, and their docs then
        // contribute nothing.
        val sessionJson = docs.map { it.id }.chunked(500).flatMap { database.sessionDao().selectJson(ownerSub, it) }
        val sessions = sessionJson.map { getSessionById(it) }.associateBy { it.id }
        val dated = ArrayList<Pair<RecordItem, Long>>()
        for (doc in docs) {
            val session = sessions[doc.id]
            val entries = if (session == null) {
                emptyList()
            } else {
                // A null itemsJson means no items, but doneJson is always decoded, so it must hold
                // a valid JSON list.
                val items = doc.itemsJson?.let { json.decodeFromString(itemSerializer, it) }
                val done = json.decodeFromString(stringListSerializer, doc.doneJson).toHashSet()
                // Prefers the filing's first document and falls back to the session's own first
                // docId. It is null when both are empty.
                val docId = session.filing?.projectIds?.firstOrNull() as String? ?: session.projectIds.firstOrNull() as String?
                (items ?: emptyList())
                    .filter { item ->
                        val due = item.dueAt
                        // Items that were due more than a day ago are left out.
                        item.type in OpenItems.trackedKinds && item.mine && item.key !in done &&
                            !(due != null && due < now - 86400000L)
                    }
                    .map { item ->
                        val title = session.title ?: session.preview ?: ""
                        // The id joins the session id and item id with a colon, so equal item ids
                        // in different sessions stay distinct. The title falls back from title to
                        // autoTitle to an empty string.
                        RecordItem(
                            "${session.id}:${item.key}",
                            session.id,
                            title,
                            docId,
                            null,
                            item.type,
                            item.text,
                            item.dueAt,
                            item.allDay,
                            item.certainty,
                            null,
                        )
                    }
                    .map { entry ->
                        val docName = entry.projectId?.let { docNames[it] ?: "\u672a\u547d\u540d" }
                        // A null docId gives a null docName, and a docId missing from documents
                        // gets a fixed fallback name. Each item is paired with its session's
                        // createdAt for sorting.
                        RecordItem.copy(entry, docName, null, 0x400) to session.capturedAt
                    }
            }
            dated.addAll(entries)
        }
        // Sorts by due time ascending, with undated items last through Long.MAX_VALUE, and breaks
        // ties by newer session first. For example, items due at 5, at 10 and undated come out as
        // 5, 10, undated before the cap of 300 applies.
        return dated
            .sortedWith(
                compareBy<Pair<RecordItem, Long>> { it.first.dueAt ?: Long.MAX_VALUE }
                    .thenByDescending { it.second },
            )
            .take(300)
            .map { it.first }
    }

    /** Stores the newest revision of each document, skipping ones that are not newer than the stored row. */
    internal suspend fun upsertDocs(ownerSub: String, docs: ArrayList<ChatSession>) {
        if (docs.isEmpty()) return
        // Duplicates within the batch collapse to the highest rev, so revs 3, 5 and 4 for one id
        // keep only 5. On equal revs, maxBy keeps the first one.
        val latest = docs.groupBy { it.doc.id }.mapValues { (_, group) -> group.maxBy { it.rev } }.values
        val revs = latest.map { it.doc.id }.chunked(500).flatMap { database.documentDao().selectRevs(ownerSub, it) }
        // A missing row counts as -1, so any new id is written. A stored rev of 5 skips incoming 5
        // and accepts 6.
        val known = revs.associate { it.id to it.rev }
        database.documentDao().upsert(
            latest.filter { (known[it.doc.id] ?: -1L) < it.rev }.map { it.doc.toDocumentRow(ownerSub, it.rev) },
        )
    }

    /**
     * Stores the newest revision of each session that is newer than the stored one: the session
     * summary, its document row and its search row.
     */
    internal suspend fun syncStatuses(ownerSub: String, sessions: List<Session>) {
        if (sessions.isEmpty()) return
        // Deduplicated the same way as upsertDocs: one entry per session id, keeping the highest
        // rev.
        val latest = sessions.groupBy { it.summary.id }.mapValues { (_, group) -> group.maxBy { it.rev } }.values
        val revs = latest.map { it.summary.id }.chunked(500).flatMap { database.sessionDocDao().selectRevs(ownerSub, it) }
        val known = revs.associate { it.id to it.rev }
        val changed = latest.filter { (known[it.summary.id] ?: -1L) < it.rev }
        // When nothing is newer, no table is touched, not even search.
        if (changed.isEmpty()) return
        val now = clock()
        upsertSessions(
            ownerSub,
            changed.map { session ->
                val stats = OpenItems.summarize(session.items, session.done)
                val summary = session.summary
                val status = summary.status
                val stage = summary.stage
                // Only sessions that are waiting, or pending/running at the "received" stage, keep a phase.
                val phase = when {
                    // For example, status running at stage received keeps phase finding, turns
                    // phase idle into reading, and any other status gives null.
                    status == "waiting_device" -> "waiting_device"
                    (status == "pending" || status == "running") && stage == "received" ->
                        if (summary.phase == "finding" || summary.phase == "retrying") summary.phase else "reading"
                    else -> null
                }
                SessionSummary.copy(summary, null, null, OpenItems.countOpen(stats.openCount, stats.openDues, now), phase, 2048 + 65536)
            },
        )
        // Stores the raw JSON columns with the precomputed counts and encoded due times. These are
        // what toSessionRow later uses to recount open items at read time.
        database.sessionDocDao().upsert(
            changed.map { session ->
                val stats = OpenItems.summarize(session.items, session.done)
                val summary = session.summary
                SessionDocRow(
                    ownerSub,
                    summary.id,
                    session.rev,
                    summary.captureId,
                    session.source?.let { json.encodeToString(it) },
                    session.items?.let { json.encodeToString(itemSerializer, it) },
                    session.relations?.let { json.encodeToString(listSerializer, it) },
                    json.encodeToString(stringListSerializer, session.done),
                    session.notes?.let { json.encodeToString(refSerializer, it) },
                    session.language,
                    session.extra,
                    stats.itemCount,
                    stats.openCount,
                    OpenItems.encodeDues(stats.openDues),
                    json.encodeToString(stringListSerializer, session.labels),
                    session.layout?.let { json.encodeToString(it) },
                    session.attachment?.let { json.encodeToString(it) },
                )
            },
        )
        // Old search rows are removed first, so each changed session ends with exactly the one row
        // inserted below.
        for (chunk in changed.map { it.summary.id }.chunked(500)) {
            database.searchDao().deleteByIds(ownerSub, chunk)
        }
        for (session in changed) {
            val summary = session.summary
            val text = SearchText.build(summary, session.source, session.items, session.notes)
            val body = text.second.joinToString("\n")
            val title = text.first
            // Empty parts are dropped before joining, so an empty title leaves no leading newline.
            // The title and body columns turn line breaks into spaces: title A with body x then y
            // gives body x y and content A, x, y on three lines.
            val content = listOf(title, body).filter { it.isNotEmpty() }.joinToString("\n").trim()
            database.searchDao().insert(
                SearchRow(
                    ownerSub,
                    summary.id,
                    title.lines().joinToString(" "),
                    body.lines().joinToString(" "),
                    content,
                ),
            )
        }
    }

    /**
     * Null when the owner has no row.
     */
    suspend fun getOwnerData(ownerSub: String) = database.ownerDao().find(ownerSub)?.data

    /** Stores [value] under [key] in local_state, replacing what was there. */
    suspend fun put(key: String, value: String) = database.ownerDao().put(key, value)

    /**
     * Takes JSON text, not an id. Malformed input makes kotlinx.serialization throw.
     */
    fun getSessionById(summary: String): SessionSummary {
        return json.decodeFromString(summary)
    }

    /**
     * Ids with no stored row are absent from the map, while rows with a null itemsJson map to an
     * empty list.
     */
    suspend fun loadItemsByDoc(ownerSub: String, docIds: ArrayList<String>): Map<String, List<ItemEntry>> {
        val rows = docIds.chunked(500).flatMap { database.sessionDocDao().selectItems(ownerSub, it) }
        return rows.associate { row ->
            row.id to (row.itemsJson?.let { json.decodeFromString(itemSerializer, it) } ?: emptyList())
        }
    }

    suspend fun getSyncCursor(ownerSub: String) = database.syncStateDao().findCursor(ownerSub)

    suspend fun findDocument(ownerSub: String, id: String): DocRevs? =
        database.documentDao().find(ownerSub, id)?.toDocumentModel()

    /**
     * Newest updatedAt first.
     */
    suspend fun listDocuments(ownerSub: String): List<DocRevs> =
        database.documentDao().listAll(ownerSub)
            .map { it.toDocumentModel() }
            .sortedWith(compareByDescending { it.lastAt })

    /**
     * The full detail is stored as JSON, keyed by the given time, the owner and the detail id.
     */
    suspend fun recordEventInternal(ownerSub: String, detail: SessionDetail, time: Long) {
        database.eventDao().insert(EventRow(time, ownerSub, detail.id, json.encodeToString(detail)))
    }

    suspend fun saveSyncCursor(ownerSub: String, cursor: String) {
        database.syncStateDao().upsert(SyncStateRow(clock(), ownerSub, "sync:cursor", cursor))
    }

    suspend fun findSummary(ownerSub: String, sessionId: String): SessionSummary? =
        database.sessionDao().findJson(ownerSub, sessionId)?.let { getSessionById(it) }

    /**
     * Deletes and the cursor commit together. If any step fails, the stored cursor keeps its old
     * value and none of the deletes persist.
     */
    suspend fun applyDeletes(ownerSub: String, cursor: String, ids: List<String>) {
        database.withTransaction {
            deleteSessions(ownerSub, ids)
            saveSyncCursor(ownerSub, cursor)
        }
    }

    /**
     * aliasesJson is decoded as a plain string list. The rev column is not carried into the model.
     */
    fun DocumentRow.toDocumentModel(): DocRevs {
        return DocRevs(
            id,
            label,
            kind,
            description,
            json.decodeFromString<List<String>>(aliasesJson),
            category,
            pinned,
            sessions,
            atoms,
            openItems,
            firstAt,
            lastAt,
        )
    }

    fun DocRevs.toDocumentRow(ownerSub: String, rev: Long): DocumentRow {
        return DocumentRow(
            ownerSub,
            id,
            label,
            kind,
            description,
            json.encodeToString(aliases as List<String>),
            category,
            pinned,
            sessions,
            atoms,
            openItems,
            firstAt,
            lastAt,
            rev,
        )
    }

    /** Writes the session rows, then replaces their document links and entries. */
    suspend fun upsertSessions(ownerSub: String, sessions: List<SessionSummary>) {
        // An empty input makes no DAO calls at all.
        if (sessions.isEmpty()) return
        val dao = database.sessionDao()
        // The whole summary is also stored as JSON. That column is what findSummary,
        // loadSessionItems and toSessionRow decode.
        dao.upsertAll(
            sessions.map { summary ->
                SessionEntity(
                    ownerSub,
                    summary.id,
                    summary.capturedAt,
                    summary.status,
                    summary.captureId,
                    summary.title,
                    summary.summary,
                    summary.preview,
                    summary.kind,
                    summary.legacy,
                    summary.openItems,
                    json.encodeToString(summary),
                )
            },
        )
        // Old links and entries are removed first, so ones dropped in a newer revision do not
        // linger next to the fresh inserts.
        for (chunk in sessions.map { it.id }.chunked(500)) {
            dao.deleteDocRefs(ownerSub, chunk)
            dao.deleteEntries(ownerSub, chunk)
        }
        // distinct avoids duplicate link rows: docIds of a, a and b produce two rows.
        dao.insertDocRefs(
            sessions.flatMap { summary ->
                summary.projectIds.distinct().map { SessionDocRef(ownerSub, summary.id, it as String) }
            },
        )
        // Entries are inserted as given, with no deduplication, so repeated entries in a summary
        // become repeated rows.
        dao.insertEntries(
            sessions.flatMap { summary ->
                (summary.parts as List<AttachmentModel>).map { entry ->
                    SessionEntryRow(
                        ownerSub,
                        summary.id,
                        entry.index,
                        entry.kind,
                        entry.marker,
                        entry.mimeType,
                        entry.fileName,
                        entry.durationMs,
                        entry.hasPoster,
                        entry.frames,
                        entry.awaitingDevice,
                    )
                }
            },
        )
    }

    override suspend fun saveBootstrapPage(accountId: String, sessions: List<Session>) = syncStatuses(accountId, sessions)

    override suspend fun finishBootstrap(accountId: String, projects: List<ChatSession>, cursor: String, seenIds: Set<String>) {
        database.withTransaction {
            deleteSessions(accountId, database.sessionDao().recentSessionsJson(accountId, Int.MAX_VALUE).map { getSessionById(it).id }.filter { it !in seenIds })
            upsertDocs(accountId, ArrayList(projects))
            saveSyncCursor(accountId, cursor)
        }
    }

    /** An empty stored cursor is a cleared one. */
    override suspend fun getCursor(accountId: String) = getSyncCursor(accountId)?.ifEmpty { null }

    override suspend fun clearCursor(accountId: String) = saveSyncCursor(accountId, "")

    override suspend fun applyChanges(
        accountId: String,
        sessions: List<Session>,
        projects: List<ChatSession>,
        deletedSessions: Map<String, Long>,
        deletedProjects: Map<String, Long>,
        cursor: String,
    ) {
        database.withTransaction {
            syncStatuses(accountId, sessions)
            upsertDocs(accountId, ArrayList(projects))
            applyDeletes(accountId, cursor, deletedSessions.keys.toList())
            if (deletedProjects.isNotEmpty()) {
                val kept = database.documentDao().listAll(accountId).filter { it.id !in deletedProjects }
                database.documentDao().clear(accountId)
                database.documentDao().upsert(kept)
            }
        }
    }

    /**
     * Empties the data source's tables (the synced notes, projects and their state), for all
     * owners: the last, global step of AppContainer.clearAllData after the per-account clears.
     * What the server does not hold yet (the outbox's captures, the queued edits, recordings,
     * uploads) is cleared per account by its own parts, or stays. Room refuses it on the main thread.
     */
    suspend fun clearAll() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        for (table in listOf("session", "session_project", "session_part", "session_detail", "project", "session_doc", "session_fts", "cache_meta", "local_state")) {
            database.openHelper.writableDatabase.execSQL("DELETE FROM $table")
        }
    }
}
