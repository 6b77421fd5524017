package app.store

import androidx.room.withTransaction
import app.document.buildSessionDocument
import app.message.ThreadFrameCursor
import app.model.ActionItem
import app.model.AppJson
import app.model.ItemLink
import app.model.ProjectChange
import app.model.ProjectSummary
import app.model.Session
import app.model.SessionChange
import app.model.SessionContent
import app.model.SyncEvent
import app.model.Tag
import app.model.UpcomingItem
import app.progress.ProgressRules
import app.search.SearchText
import app.sayit.helper.StorageHelper
import app.sync.Producer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import xyz.obvinex.sayit.core.db.SayItDatabase

/**
 * Repository over the Room database for synced sessions, projects, per-session documents, search
 * entries and sync state, with every DAO call scoped by the owner subject. Incoming project and
 * session changes are reduced to the newest version per ID. Only versions strictly newer than the
 * stored ones are written. applySync runs the session write and the cursor save in one
 * transaction.
 */
class SyncRepository(
    private val database: SayItDatabase,
) {
    private val json: Json = AppJson
    /**
     * Read once per sync call, so every item in one batch is judged against the same instant.
     */
    private val clock: () -> Long = System::currentTimeMillis
    private val client = Producer(ThreadFrameCursor())
    private val itemsSerializer = ListSerializer(ActionItem.serializer())
    private val tagsSerializer = ListSerializer(Tag.serializer())
    private val linksSerializer = ListSerializer(ItemLink.serializer())
    private val stringsSerializer = ListSerializer(String.serializer())
    private val indexer = StorageHelper(database, json)

    /**
     * Deletes the owner's rows from the session, project-link, part, detail, document, search,
     * project and local-state tables; event and sync-cursor rows are left as they are.
     */
    suspend fun clearOwner(ownerSub: String) {
        database.sessionDao().deleteAll(ownerSub)
        database.sessionDao().deleteAllProjectLinks(ownerSub)
        database.sessionDao().deleteAllParts(ownerSub)
        database.sessionDao().deleteAllDetails(ownerSub)
        database.sessionDocDao().deleteAll(ownerSub)
        database.sessionSearchDao().deleteAll(ownerSub)
        database.projectDao().deleteAll(ownerSub)
        database.localStateDao().delete(ownerSub)
    }

    suspend fun deleteSessions(ownerSub: String, sessionIds: List<String>) {
        // IDs go to the DAOs in chunks of 500 so no single call binds more than 500 values; 1,200
        // IDs take three passes of 500, 500 and 200, each clearing every session-related table for
        // that chunk.
        for (chunk in sessionIds.chunked(500)) {
            database.sessionDao().deleteSessions(ownerSub, chunk)
            database.sessionDao().deleteProjectLinks(ownerSub, chunk)
            database.sessionDao().deleteParts(ownerSub, chunk)
            database.sessionDao().deleteDetails(ownerSub, chunk)
            database.sessionDocDao().deleteDocs(ownerSub, chunk)
            database.sessionSearchDao().deleteEntries(ownerSub, chunk)
        }
    }

    /**
     * Decodes the stored JSON and, only when the row carries a pending count, recomputes progress
     * for the given time; with a null pendingCount the session is returned with whatever progress
     * it was saved with.
     */
    fun toSession(row: SessionJsonRow, now: Long): Session {
        val session = decodeSession(row.json)
        val pendingCount = row.pendingCount ?: return session
        return session.copy(
            progress = ProgressRules.progress(pendingCount, ProgressRules.parseState(row.progressState), now),
        )
    }

    /**
     * Builds the upcoming list: loads the sessions named by the docs, filters each doc's action
     * items, attaches project names and the session's updatedAt, then sorts and keeps at most 300.
     */
    suspend fun syncSession(
        ownerSub: String,
        docs: List<SessionDocRow>,
        projects: List<ProjectRow>,
    ): List<UpcomingItem> {
        if (docs.isEmpty()) return emptyList()
        val now = clock()
        val projectNames = projects.associateBy({ it.id }, { it.name })
        // Docs whose session has no stored JSON are skipped below because sessionsById has no
        // entry for them.
        val sessionJsons = docs.map { it.sessionId }.chunked(500).flatMap { chunk ->
            database.sessionDao().getSessionJsons(ownerSub, chunk)
        }
        val sessionsById = sessionJsons.map(::decodeSession).associateBy { it.id }

        // 86,400,000 ms is one day: with now = 200,000,000 an item due at 113,600,000 is kept and
        // one due at 113,599,999 is dropped, while items with no due date always pass the due
        // check.
        val items = docs.flatMap { doc ->
            val session = sessionsById[doc.sessionId] ?: return@flatMap emptyList()
            val actionItems = doc.itemsJson?.let { json.decodeFromString(itemsSerializer, it) }
            // Turned into a hash set so the per-item done test is a constant-time lookup.
            val done = json.decodeFromString(stringsSerializer, doc.doneJson).toHashSet()
            // The first assigned project wins over the session's own project list; with neither,
            // projectId stays null and so does projectName.
            val projectId = session.assignment?.projectIds?.firstOrNull()
                ?: session.projectIds.firstOrNull()
            (actionItems ?: emptyList())
                // Visible upcoming items that are not done and at most a day overdue
                .filter { item ->
                    item.kind in ProgressRules.upcomingKinds && item.visible && item.id !in done &&
                        item.dueAt.let { it == null || it >= now - 86_400_000L }
                }
                .map { item ->
                    UpcomingItem(
                        "${session.id}:${item.id}",
                        session.id,
                        session.title ?: session.autoTitle ?: "",
                        projectId,
                        null,
                        item.kind,
                        item.text,
                        item.dueAt,
                        item.starred,
                        item.note,
                        null,
                    )
                }
                .map { upcoming ->
                    val projectName = upcoming.projectId?.let { projectNames[it] ?: "\u672a\u547d\u540d" }
                    // A project ID missing from the given projects gets the fixed fallback name
                    // rather than null; updatedAt rides along only as the last sort key.
                    upcoming.copy(projectName = projectName) to session.updatedAt
                }
        }

        // Dated items sort before undated ones (false before true), earliest due first, then the
        // most recently updated session first; dues 5, null and 3 come out as 3, 5, null.
        return items
            .sortedWith(
                compareBy<Pair<UpcomingItem, Long>> { it.first.dueAt == null }
                    .thenBy { it.first.dueAt }
                    .thenByDescending { it.second },
            )
            .take(300)
            .map { it.first }
    }

    /**
     * Keeps the highest version per project ID (on a tie maxBy keeps the first) and writes only
     * those newer than the stored version. A project with no stored row compares against -1, so
     * any version of 0 or more is written.
     */
    suspend fun upsertProjects(ownerSub: String, changes: ArrayList<ProjectChange>) {
        if (changes.isEmpty()) return
        // Keep only the newest change per project
        val latest = changes.groupBy { it.project.id }
            .mapValues { (_, group) -> group.maxBy { it.version } }
            .values
        val storedVersions = latest.map { it.project.id }.chunked(500).flatMap { chunk ->
            database.projectDao().getVersions(ownerSub, chunk)
        }.associateBy({ it.id }, { it.version })
        // When every change is stale, upsert is still called, with an empty list.
        database.projectDao().upsert(
            latest
                .filter { (storedVersions[it.project.id] ?: -1L) < it.version }
                .map { toRow(it.project, ownerSub, it.version) },
        )
    }

    /**
     * Same newest-per-ID and version filter as upsertProjects, using the document table's
     * versions. Fresh changes then drive three writes in order: session rows with their links and
     * parts, document rows, and search rows, which are deleted and reinserted.
     */
    suspend fun upsertSessionChanges(ownerSub: String, changes: List<SessionChange>) {
        if (changes.isEmpty()) return
        // Keep only the newest change per session
        val latest = changes.groupBy { it.session.id }
            .mapValues { (_, group) -> group.maxBy { it.version } }
            .values
        val storedVersions = latest.map { it.session.id }.chunked(500).flatMap { chunk ->
            database.sessionDocDao().getVersions(ownerSub, chunk)
        }.associateBy({ it.id }, { it.version })
        // A change whose version equals the stored one is dropped; only strictly newer versions
        // pass.
        val fresh = latest.filter { (storedVersions[it.session.id] ?: -1L) < it.version }
        if (fresh.isEmpty()) return
        val now = clock()

        upsertSessions(
            ownerSub,
            fresh.map { change ->
                val summary = ProgressRules.summarize(change.items, change.doneIds)
                val session = change.session
                val status = session.status
                val stage = session.stage
                val phase = session.phase
                // Status "running" at stage "received" with phase "uploading" shows "reading",
                // with phase "retrying" it keeps "retrying"; "waiting_device" shows as is at any
                // stage; every other combination clears the phase to null.
                val shownPhase = when {
                    status == "waiting_device" -> "waiting_device"
                    (status == "pending" || status == "running") && stage == "received" ->
                        if (phase == "finding" || phase == "retrying") phase else "reading"
                    else -> null
                }
                // Progress is recomputed from the change's items and done IDs, replacing the
                // progress the incoming session carried.
                session.copy(
                    progress = ProgressRules.progress(summary.pendingCount, summary.state, now),
                    phase = shownPhase,
                )
            },
        )

        // Null content, items, tags or links are stored as null columns, while doneIds is always
        // encoded; the counts and the formatted state come from the same summary used for the
        // session rows.
        database.sessionDocDao().upsert(
            fresh.map { change ->
                val summary = ProgressRules.summarize(change.items, change.doneIds)
                val session = change.session
                SessionDocRow(
                    ownerSub,
                    session.id,
                    change.version,
                    session.source,
                    change.content?.let { json.encodeToString(SessionContent.serializer(), it) },
                    change.items?.let { json.encodeToString(itemsSerializer, it) },
                    change.tags?.let { json.encodeToString(tagsSerializer, it) },
                    json.encodeToString(stringsSerializer, change.doneIds),
                    change.links?.let { json.encodeToString(linksSerializer, it) },
                    change.summaryText,
                    change.errorText,
                    summary.doneCount,
                    summary.pendingCount,
                    ProgressRules.formatState(summary.state),
                )
            },
        )

        // Clearing first leaves each changed session with exactly the one entry inserted below.
        for (chunk in fresh.map { it.session.id }.chunked(500)) {
            database.sessionSearchDao().deleteEntries(ownerSub, chunk)
        }

        // Rebuild the search entries of the changed sessions
        for (change in fresh) {
            val session = change.session
            val document = buildSessionDocument(session, change.content, change.items, change.links)
            val body = document.lines.joinToString("\n") { it.text }
            val title = document.title
            // Empty parts are dropped before joining, so a session with no title gets no leading
            // newline. Title and body are also tokenized separately into space-joined strings.
            val text = SearchText.normalize(listOf(title, body).filter { it.isNotEmpty() }.joinToString("\n"))
            val titleTokens = SearchText.tokenize(title).joinToString(" ")
            val bodyTokens = SearchText.tokenize(body).joinToString(" ")
            database.sessionSearchDao().insert(
                SessionSearchRow(ownerSub, session.id, titleTokens, bodyTokens, text),
            )
        }
    }

    /**
     * Null both when the owner has no local-state row and when that row's summary is null.
     */
    suspend fun getSummary(ownerSub: String): String? = database.localStateDao().get(ownerSub)?.localSummary

    fun decodeSession(text: String): Session = json.decodeFromString(Session.serializer(), text)

    suspend fun getProject(ownerSub: String, projectId: String): ProjectSummary? {
        return database.projectDao().get(ownerSub, projectId)?.let(::toDto)
    }

    suspend fun getProjects(ownerSub: String): List<ProjectSummary> {
        // sortedBy is stable, so projects with equal sortOrder keep the order the DAO returned.
        return database.projectDao().getAll(ownerSub).map(::toDto).sortedBy { it.sortOrder }
    }

    /**
     * Stores the event as JSON together with its ID, the owner and the caller's timestamp.
     */
    suspend fun saveEvent(ownerSub: String, event: SyncEvent, createdAt: Long) {
        database.eventDao().insert(
            EventRow(createdAt, ownerSub, event.id, json.encodeToString(SyncEvent.serializer(), event)),
        )
    }

    /**
     * Upsert keeps one cursor row per owner, replaced on each save.
     */
    suspend fun saveCursor(ownerSub: String, cursor: String) {
        database.syncCursorDao().upsert(SyncCursorRow(ownerSub, cursor))
    }

    suspend fun getSession(ownerSub: String, sessionId: String): Session? {
        return database.sessionDao().getSessionJson(ownerSub, sessionId)?.let(::decodeSession)
    }

    /**
     * The cursor advances only if the session writes succeed; an exception inside rolls both back,
     * so a failed batch is not skipped on the next sync.
     */
    suspend fun applySync(ownerSub: String, cursor: String, changes: List<SessionChange>) {
        database.withTransaction {
            upsertSessionChanges(ownerSub, changes)
            saveCursor(ownerSub, cursor)
        }
    }

    private fun toDto(row: ProjectRow): ProjectSummary {
        // toRow encodes tags with the same string-list serializer, so rows written there decode
        // here.
        val tags = json.decodeFromString(ListSerializer(String.serializer()), row.tagsJson)
        return ProjectSummary(
            row.id,
            row.name,
            row.color,
            row.icon,
            tags,
            row.description,
            row.archived,
            row.sortOrder,
            row.sessionCount,
            row.itemCount,
            row.createdAt,
            row.updatedAt,
        )
    }

    /**
     * The version stored with the row is what upsertProjects compares against on the next batch.
     */
    private fun toRow(dto: ProjectSummary, ownerSub: String, version: Long): ProjectRow {
        val tags = json.encodeToString(ListSerializer(String.serializer()), dto.tags)
        return ProjectRow(
            ownerSub,
            dto.id,
            dto.name,
            dto.color,
            dto.icon,
            tags,
            dto.description,
            dto.archived,
            dto.sortOrder,
            dto.sessionCount,
            dto.itemCount,
            dto.createdAt,
            dto.updatedAt,
            version,
        )
    }

    /**
     * Writes one row per session, including its full JSON, then replaces its project links and
     * parts: the old ones for those IDs are deleted in chunks of 500 and the current ones
     * inserted.
     */
    suspend fun upsertSessions(ownerSub: String, sessions: List<Session>) {
        if (sessions.isEmpty()) return
        val dao = database.sessionDao()
        dao.upsertSessions(
            sessions.map { session ->
                SessionRow(
                    ownerSub,
                    session.id,
                    session.updatedAt,
                    session.status,
                    session.source,
                    session.title,
                    session.summary,
                    session.autoTitle,
                    session.language,
                    session.pinned,
                    session.partCount,
                    json.encodeToString(Session.serializer(), session),
                )
            },
        )
        // Replace the project links and parts of the stored sessions
        for (chunk in sessions.map { it.id }.chunked(500)) {
            dao.deleteProjectLinks(ownerSub, chunk)
            dao.deleteParts(ownerSub, chunk)
        }
        // distinct collapses repeated project IDs within one session, so each session-project pair
        // is inserted once.
        dao.insertProjectLinks(
            sessions.flatMap { session ->
                session.projectIds.distinct().map { projectId ->
                    SessionProjectRow(ownerSub, session.id, projectId)
                }
            },
        )
        // Parts are inserted as given, each with its own index; nothing here removes duplicates.
        dao.insertParts(
            sessions.flatMap { session ->
                session.parts.map { part ->
                    SessionPartRow(
                        ownerSub,
                        session.id,
                        part.index,
                        part.kind,
                        part.text,
                        part.translatedText,
                        part.speaker,
                        part.startMs,
                        part.edited,
                        part.durationMs,
                        part.hidden,
                    )
                }
            },
        )
    }
}
