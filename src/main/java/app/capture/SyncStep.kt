/*
 * Runs one sync action: kind 0 syncs, and every other kind drains the outbox.
 */
package app.capture

class SyncStep(
    private val kind: Int,
    private val repository: MessageRepository,
) {
    suspend fun invoke() {
    when (kind) {
        0 -> repository.syncer.sync()
        else -> repository.scheduler.drainOutbox()
    }
}
}
