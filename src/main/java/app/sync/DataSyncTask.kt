/*
 * Moves state between a data store, remote results and the database. syncData merges the stored
 * value through SyncMergeTask and writes it back only when it changed. syncSessionCursor prunes
 * and replaces a session's items, then records its cursor. processCapture claims a waiting
 * capture, adds the optional trigger part and rewrites the capture from the parts read back.
 * uploadEditorFile updates a section, then waits for its session.
 */
package app.sync

import androidx.room.util.performSuspending
import app.sayit.tasks.SayItCoroutine
import app.sayit.tasks.SyncMergeTask
import auth.Auth
import codec.PartCodec
import app.recording.ui.EditorViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import app.sayit.helper.PageStore
import remote.RemoteItem
import storage.CaptureQuery
import storage.CaptureUpdate
import app.outbox.OutboxCaptureRow
import app.outbox.OutboxPartRow
import storage.SessionQuery
import app.store.SessionStore
import storage.SyncStateRow
import xyz.obvinex.sayit.core.db.SayItDatabase

internal suspend fun DataStore<Any?>.syncData(auth: Auth, context: CoroutineContext): Any? {
    // The result carries both the value and its hash as taken at read time, and the check below
    // compares the two.
    val result = readState(true, DataTransform(4, this, null))
    val merged = withContext(context, SyncMergeTask(this, null, auth, result, null))
    val current = result.value
    // If the merge task changed the read object in place, its hash no longer matches and this
    // throws. Without the check, merged could equal the mutated current and the write would be
    // skipped. Null counts as hash 0.
    check((current?.hashCode() ?: 0) == result.hash) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }
    // Equality, not identity, decides the write.
    if (merged != current) {
        writeData(merged, true)
    }
    return merged
}

internal suspend fun SessionStore.syncSessionCursor(
    sessionId: String,
    items: List<RemoteItem>,
    cursor: String,
    keepIds: Set<String>,
) {
    val idDao = database.sessionIdDao()
    val storedIds = performSuspending(idDao.db, true, false, SessionQuery(sessionId, 21)) as Iterable<String>
    // Ids that are no longer in the kept set are removed.
    val staleIds = storedIds.filter { id -> id !in keepIds }
    deleteItems(sessionId, staleIds)
    val clearDao = database.itemDao()
    performSuspending(clearDao.db, false, true, SessionQuery(sessionId, 13))
    val itemDao = database.itemDao()
    itemDao.insertAll(items.map { item -> toItemRow(item.key, sessionId, item.value) })
    val stateDao = database.syncStateDao()
    // The cursor is stored under the fixed key "sync:cursor", stamped with clock().
    val entry = SyncStateRow(clock(), sessionId, "sync:cursor", cursor)
    performSuspending(stateDao.db, false, true, SayItCoroutine(12, stateDao, entry))
}

internal suspend fun PageStore.processCapture(
    localState: String,
    text: OutboxCaptureRow,
    trigger: OutboxPartRow?,
) {
    val captureId = text.id
    val db = database as SayItDatabase
    val captureRow = db.captureDao().find(captureId)
    // Only an existing capture with no startedAt and status "waiting" goes on, so a repeated call
    // for a started capture throws.
    if (captureRow == null || captureRow.startedAt != null || captureRow.status != "waiting") {
        throw IllegalStateException("已经开始处理")
    }
    val startDao = db.captureDao()
    performSuspending(startDao.db, false, true, CaptureQuery(2, captureId))
    val clearDao = db.captureDao()
    performSuspending(clearDao.db, false, true, CaptureQuery(3, captureId))
    val insertDao = db.captureDao()
    // A null trigger gives an empty list, and the insert step still runs.
    val newParts = listOfNotNull(trigger)
    performSuspending(insertDao.db, false, true, SayItCoroutine(13, insertDao, newParts))
    val partsDao = db.captureDao()
    val parts = performSuspending(partsDao.db, true, false, CaptureQuery(0, captureId)) as List<OutboxPartRow>
    val updateDao = db.captureDao()
    val partContents = PageStore.joinParts(parts)
    val capture =
        captureRow.copy(
            partIds = PartCodec.encode(parts.map { part -> Pair(part.type, part.uri) }),
            content = partContents,
        )
    performSuspending(updateDao.db, false, true, CaptureUpdate(updateDao, capture, 1))
}

internal suspend fun EditorViewModel.uploadEditorFile(
    projectId: String,
    sectionId: String,
    fileHash: String,
    storagePath: String,
) {
    appGraph.sectionRepository.updateSection(projectId, sectionId, fileHash, storagePath)
    appGraph.sessionRepository.awaitSession(projectId)
}
