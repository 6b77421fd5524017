/*
 * Builds a submission from one outbox row and its paired recording files, then opens a session
 * with it.
 */
package app.upload

import app.store.OutboxCaptureRow

class BatchSyncJob(
    private val repo: PostUploader,
    private val entry: OutboxCaptureRow,
    private val entries: List<Pair<RecordingFile, OutboxCaptureRow>>,
) {
    suspend fun run() = repo.sender.createSession(PostUploader.buildSubmission(repo, entry, entries))
}
