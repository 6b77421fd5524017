/*
 * Runs one of several suspending storage and sync jobs, chosen by kind, with the job's inputs
 * passed untyped in four slots. Each branch casts only the slots it uses, so callers must fill
 * them with the types that branch expects or run throws ClassCastException. The jobs are: writing
 * a serialized value to a file, moving sessions between projects, setting one session's projects,
 * transforming an outbox capture, saving an uploaded session, updating an editor draft and saving
 * a recording row. Every branch except the capture transform returns Unit.
 */
package app.sync

import androidx.room.withTransaction
import app.mapping.toRecordingRow
import app.config2.Filing
import app.config2.SessionSummary
import app.recording.RecordingEntry
import app.recording.ui.EditorViewModel
import app.sayit.helper.SayItHelperAppRoles
import app.storage.storageError
import app.outbox.OutboxCaptureRow
import app.store.SessionStore
import app.upload.PostUploader
import xyz.obvinex.sayit.core.db.SayItDatabase
import java.io.FileNotFoundException
import java.io.FileOutputStream

internal class SuspendWork(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                // Only third and fourth are read here: the write scope and the value to serialize.
                val scope = third as StorageWriteScope<Any?>
                val value = fourth
                try {
                    // use closes the stream even if writing throws, and the serializer writes
                    // through a GuardedOutputStream wrapper instead of the raw stream.
                    FileOutputStream(scope.file).use { stream ->
                        scope.serializer.writeTo(value, GuardedOutputStream(stream))
                        // Flush to disk before the stream is closed.
                        stream.fd.sync()
                    }
                } catch (e: FileNotFoundException) {
                    // A file that cannot be opened is rethrown as a storage error built from its
                    // parent directory.
                    throw storageError(scope.file.parent, e)
                }
                return Unit
            }
            1 -> {
                val store = first as SessionStore
                val ownerId = second as String
                val oldProjectId = third as String
                val newProjectId = fourth as String
                // Finds the ids of this owner's sessions linked to the old project, then loads
                // each full session.
                val sessions = store.database.sessionProjectDao()
                    .sessionIds(ownerId, oldProjectId)
                    .map { store.getSession(it) }
                // Example: ids [a, old, new] become [a, new, new] when old is renamed to new, and
                // distinct reduces them to [a, new]; any filing gets the same list.
                val updatedSessions = sessions.map { entry ->
                    val updatedProjectIds = entry.projectIds.map { id ->
                        if (id == oldProjectId) {
                            newProjectId
                        } else {
                            id
                        }
                    }.distinct()
                    entry.copy(
                        projectIds = updatedProjectIds,
                        filing = entry.filing?.copy(projectIds = updatedProjectIds),
                    )
                }
                store.replaceSessions(ownerId, updatedSessions)
                // The old project row is removed only after the sessions no longer refer to it.
                store.database.projectDao().delete(ownerId, oldProjectId)
                return Unit
            }
            2 -> {
                val store = first as SessionStore
                val ownerId = second as String
                val sessionId = third as String
                val projectIds = fourth as List<String>
                // An unknown session makes this a no-op.
                val session = store.findSession(ownerId, sessionId) ?: return Unit
                // A session without a filing gets a default Filing, so the new project ids still
                // have somewhere to be stored.
                val filing = session.filing ?: Filing(
                    emptyList(),
                    "auto",
                    false,
                    null,
                    null,
                    null,
                    null,
                )
                // The given list replaces the project ids outright on both the session and its
                // filing, with no deduplication.
                val updated = session.copy(
                    projectIds = projectIds,
                    filing = filing.copy(projectIds = projectIds),
                )
                store.replaceSessions(ownerId, listOf(updated))
                return Unit
            }
            3 -> {
                val uploader = first as PostUploader
                val scheduledId = second as String
                val action = third as (OutboxCaptureRow) -> OutboxCaptureRow
                // A missing capture returns null, so callers can tell it apart from a saved row.
                val scheduled = uploader.database.outboxDao()
                    .getCapture(scheduledId) ?: return null
                // The row that action returns is the one saved and returned.
                val submitted = action(scheduled)
                uploader.database.outboxDao().saveCapture(submitted)
                return submitted
            }
            4 -> {
                val uploader = first as PostUploader
                val ownerId = second as String
                val session = third as SessionSummary
                val captureId = fourth as String
                val database = uploader.database
                val store = uploader.store
                val sessions = listOf(session)
                // Only the session write is inside this transaction; the outbox and upload deletes
                // after it run separately on the uploader's database.
                store.database.withTransaction {
                    store.replaceSessions(ownerId, sessions)
                }
                database.outboxDao().delete(captureId)
                database.uploadDao().delete(captureId)
                return Unit
            }
            5 -> {
                val vm = first as EditorViewModel
                val noteId = second as String
                val fileId = third as String
                val newNotesJson = fourth as String
                vm.files.notes.updateDraft(noteId, fileId, newNotesJson)
                // The draft is stored before sync is requested for the note.
                vm.files.sync.requestSync(noteId)
                return Unit
            }
            else -> {
                // first and second are unused here, and helper.host must be a SayItDatabase.
                val helper = third as SayItHelperAppRoles
                val entry = fourth as RecordingEntry
                val database = helper.host as SayItDatabase
                val recordingDao = database.recordingDao()
                val row = entry.toRecordingRow()
                // When no row exists yet, the saved row gets an empty notes string.
                val existing = database.recordingDao().findById(entry.id)
                // Keep the notes already stored for this recording.
                recordingDao.saveEntry(
                    row.copy(notesJson = existing?.notesJson ?: ""),
                )
                return Unit
            }
        }
    }
}
