/*
 * Lets a caller suspend until the sync controller's pending work or status value completes,
 * awaiting each directly.
 */
package app.draft

import kotlinx.coroutines.CoroutineScope

class SyncWaitCoroutine(private val service: SyncService) {

    suspend fun awaitSyncForScope(scope: CoroutineScope) {
        service.controller.pending.await()
    }

    suspend fun awaitSyncStatus(scope: CoroutineScope) {
        service.controller.status.await()
    }
}
