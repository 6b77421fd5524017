/*
 * Passes repository.runStep a SyncStep of kind 0, or of kind 1 for any other kind.
 */
package app.capture

class SyncStarter(
    private val kind: Int,
    private val repository: MessageRepository,
) {
    suspend fun invoke() {
    when (kind) {
        0 -> repository.runStep(SyncStep(0, repository))
        else -> repository.runStep(SyncStep(1, repository))
    }
}
}
