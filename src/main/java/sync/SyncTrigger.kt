/*
 * What TaskRepository asks of the container's sync (AppContainer hands it the media sync): ask for
 * a sync and go on, or run one and wait for it to end.
 */
package sync

interface SyncTrigger {
    /** Asks for a sync soon and returns at once. */
    fun request()

    /** Runs a sync and returns once it has ended. */
    suspend fun sync()
}
