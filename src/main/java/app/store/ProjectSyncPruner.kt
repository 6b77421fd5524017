package app.store

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending

internal suspend fun SyncRepository.pruneProjectSync(
    ownerSub: String,
    statuses: List<CursorStatus>,
    deletedSessionIds: List<String>,
    sessionRevisions: Map<String, Long>,
    deletedProjectRevisions: Map<String, Long>,
    deviceId: String,
) {
    updateCursorStatuses(ownerSub, statuses)
    saveLatestSessionVersions(ownerSub, deletedSessionIds)
    // Ids are looked up in chunks so each IN (...) list stays within SQLite's bind-parameter limit.
    val local = sessionRevisions.keys.toList().chunked(900)
        .flatMap { ids -> database.cursorDao().findLocalRevisions(ownerSub, ids) }
        .associate { it.id to it.rev }
    // A session is only removed when its local revision is not newer than the deleted one.
    val safeDeletes = sessionRevisions.keys.filter { id ->
        (local[id] ?: Long.MIN_VALUE) <= sessionRevisions.getValue(id)
    }
    // Ids missing locally pass via Long.MIN_VALUE, so this list may name absent sessions.
    deleteSessionsByIds(ownerSub, safeDeletes)
    val projectLocal = deletedProjectRevisions.keys.toList().chunked(900)
        .flatMap { ids -> database.projectDao().queryProjectsByIds(ownerSub, ids) }
        .associate { it.id to it.rev }
    // Only projects present locally and not newer than the deleted revision are removed.
    val deletableProjects = deletedProjectRevisions.keys
        .filter { id -> id in projectLocal && projectLocal.getValue(id) <= deletedProjectRevisions.getValue(id) }
    // 2,000 ids run as chunks of 900, 900 and 200.
    deletableProjects.chunked(900).forEach { ids ->
        val builder = StringBuilder("DELETE FROM project WHERE ownerSub = ? AND id IN (")
        appendPlaceholders(builder, ids.size)
        val sql = builder.append(")").toString()
        // Each chunk commits separately; a later failure leaves earlier chunks deleted.
        performSuspending(database, isReadOnly = false, inTransaction = true) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, ownerSub)
                // Index 1 holds ownerSub, so ids bind from 2; a full chunk uses 901 parameters.
                ids.forEachIndexed { index, id -> statement.bindText(index + 2, id) }
                statement.step()
            }
        }
    }
    // Reached only if nothing above throws, so a failed prune leaves the cursor unadvanced.
    database.cursorStore().markAdvanced(CastCache(now(), ownerSub, "sync:cursor", deviceId))
}
