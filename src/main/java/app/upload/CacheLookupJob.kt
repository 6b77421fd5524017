/*
 * Opens a recording through the database, keyed by the input followed by the fixed phrase and the
 * owner's capture id; also adds a flow helper that emits the awaited result of a transform.
 */
package app.upload

import app.store.OutboxCaptureRow
import kotlinx.coroutines.flow.FlowCollector

class CacheLookupJob(
    private val repo: PostUploader,
    private val owner: OutboxCaptureRow,
    private val phrase: String,
) {
    // The numeric value is accepted but not used.
    suspend fun lookup(input: String, value: Double) {
        repo.database.recordingDao().open(input + phrase, owner.clientCaptureId)
    }
}

suspend fun <T, R> FlowCollector<R>.emitTransformed(value: T, transform: suspend (T) -> R) =
    emit(transform(value))
