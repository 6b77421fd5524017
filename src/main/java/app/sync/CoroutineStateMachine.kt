package app.sync

import app.outbox.OutboxCaptureRow
import app.outbox.OutboxPartRow
import app.media.RecordRow
import app.media.SessionRepository
import dto.ProjectDto
import dto.ProjectStateDto
import execution.TaskRunner
import files.missingFileException
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext
import mapper.ProjectMapper
import model.Session
import model.SessionRecord
import app.config2.Transcript
import app.api.ProjectPatch
import runtime.RunKey
import scoping.runScoped
import support.DatabaseProvider
import support.ProjectSync
import viewmodel.ProjectViewModel

/**
 * Suspend tasks for the file-backed store, the session repository and project sync.
 */
class CoroutineStateMachine {

    /**
     * Runs the update in a context built from the caller's context and the current one, then hands
     * the outcome to the message's acknowledgement; the returned flag is the result of
     * completeWith, so it is false when the acknowledgement was already completed before this
     * call.
     */
    suspend fun loadAndReport(sm: AppStateMachine, message: UpdateMessage): Boolean {
        // runCatching captures any exception thrown by applyUpdate, so a failed update is
        // delivered through the acknowledgement instead of escaping this method.
        val caseResult = runCatching {
            // With the plus operator the right-hand side wins for equal keys, so an element
            // present in both contexts is taken from the current coroutine and only the caller's
            // other elements are added.
            val context = message.callerContext + coroutineContext
            withContext(context) { sm.applyUpdate(message, null) }
        }
        // Completes the waiting caller with the value or the failure.
        return message.ack.completeWith(caseResult)
    }

    /**
     * Returns whatever runUpdate yields, run through runScoped.
     */
    suspend fun loadSequence(sm: AppStateMachine, context: CoroutineContext, coordinator: Coordinator): Any? {
        return runScoped { sm.runUpdate(context, coordinator) }
    }

    /**
     * Opens the file and decodes it with the holder's serializer, closing the stream through use.
     * On FileNotFoundException it retries only if the file exists, and it falls back to the
     * serializer's default value when the file is absent. Any other exception from the first
     * attempt propagates unchanged.
     */
    suspend fun readFile(holder: FileHolder): Any? {
        try {
            val file = holder.file
            return FileInputStream(file).use { holder.serializer.readFrom(it) }
        } catch (e: FileNotFoundException) {
            val file = holder.file
            val serializer = holder.serializer
            // The file may exist although opening it failed; read it once more.
            if (file.exists()) {
                try {
                    return FileInputStream(holder.file).use { serializer.readFrom(it) }
                } catch (e: Exception) {
                    // A second FileNotFoundException is converted with the file's parent
                    // directory; every other failure from the retry is rethrown as it is.
                    throw if (e is FileNotFoundException) missingFileException(holder.file.parent, e) else e
                }
            }
            // A missing file is not an error here: callers receive the default value.
            return serializer.defaultValue
        }
    }

    suspend fun deleteSessionPart(repository: SessionRepository, userId: String, parts: List<Any?>) {
        repository.deleteParts(userId, parts)
    }

    /**
     * Returns Unit when a merged record was written and null when no stored record exists for this
     * user and session.
     */
    suspend fun mergeSessionRecord(repository: SessionRepository, userId: String, session: Session): Unit? {
        // The session row is upserted only when one already exists, so this call never creates a
        // new session.
        if (repository.database.sessionDao().findSession(userId, session.id) != null) {
            repository.upsertSessions(userId, listOf(session))
        }
        val stored = repository.database.recordDao().findRecordJson(userId, session.id) ?: return null
        val record = repository.json.decodeFromString(SessionRecord.serializer(), stored)
        // Session fields replace the stored ones; id and the record-only fields stay.
        val merged = SessionRecord(
            record.id, session.channel, session.source, session.createdAt, session.sliceId, session.stage,
            session.status, session.title, session.summary, session.body, session.projectIds, session.parts,
            session.language, session.audioPath, session.mimeType, session.meta, session.captureId,
            session.durationSeconds, session.wordCount, session.attempts, session.pinned, session.errorMessage,
            record.artifact, record.analysis, record.transcription, record.filing, record.actionItems,
            record.highlights, record.rawResponse, record.classification, record.attachments
        )
        val recordDao = repository.database.recordDao()
        val json = repository.json.encodeToString(SessionRecord.serializer(), merged)
        // The row is stamped with the current wall-clock time in milliseconds.
        recordDao.insertRecord(RecordRow(System.currentTimeMillis(), userId, session.id, json))
        return Unit
    }

    suspend fun deleteSessions(repository: SessionRepository, userId: String, sessionId: String) {
        // The single id is wrapped in a one-element list for the bulk delete.
        repository.deleteSessionsByIds(userId, listOf(sessionId))
    }

    suspend fun saveTranscriptRow(repository: SessionRepository, userId: String, transcript: Transcript) {
        val existing = repository.database.transcriptDao().findTranscript(userId, transcript.id)
        // Keeps the stored version: an existing row at version 3 is rewritten with 3, while a
        // transcript not yet stored gets 0.
        val version = existing?.version ?: 0L
        val transcriptDao = repository.database.transcriptDao()
        transcriptDao.insertTranscripts(listOf(repository.toRow(transcript, userId, version)))
    }

    suspend fun upsertSessions(repository: SessionRepository, userId: String, sessions: List<Session>) {
        repository.upsertSessions(userId, sessions)
    }

    suspend fun insertCapture(provider: DatabaseProvider, capture: OutboxCaptureRow, parts: ArrayList<OutboxPartRow>) {
        val database = provider.database
        // The capture must be inserted first because its generated id is copied into every part
        // row before the parts are inserted.
        val captureId = database.outboxDao().insertCapture(capture)
        val outboxDao = database.outboxDao()
        outboxDao.insertParts(parts.map { it.copy(captureId = captureId) })
    }

    suspend fun removeTranscript(viewModel: ProjectViewModel, projectId: String, transcript: Transcript) {
        val transcriptId = transcript.id
        // The API removal happens before the view model is told, so if it throws,
        // onTranscriptRemoved is not called.
        viewModel.container().projectApi.removeTranscript(projectId, transcriptId)
        viewModel.onTranscriptRemoved(transcriptId)
    }

    suspend fun saveProject(sync: ProjectSync, project: ProjectDto, state: ProjectStateDto) {
        val projectDao = sync.database.projectDao()
        val row = ProjectMapper.toProjectRow(project)
        // The anonymous user is stored without an owner.
        val userId = sync.auth.currentUserId().takeIf { it != "anon" }
        projectDao.upsertProject(row.copy(userId = userId ?: ""))
        val stateDao = sync.database.projectDao()
        // The project row is written before its state row, both through the project DAO.
        stateDao.upsertProjectState(ProjectMapper.toStateRow(state))
    }

    suspend fun defaultAction(runner: TaskRunner, key: RunKey, block: suspend (Any?) -> Any?): Any? {
        // Delegates to the runner with the given key and block, returning its result.
        return runner.run(key, block)
    }
}
