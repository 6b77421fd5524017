/*
 * Syncs from the remote source when an access token exists, otherwise runs LocalSyncTask on the IO
 * dispatcher, and then refreshes the query.
 */
package app.sync

import kotlinx.coroutines.withContext

class ConfigLoadContinuation(
    private val host: ConfigHost,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Both branches yield the item count that is later attached to SyncFailed.
        val count: Int = if (host.auth.hasAccessToken()) {
            host.remoteSource().sync()
        } else {
            withContext(host.dispatchers.io, LocalSyncTask(host, null))
        }

        try {
            host.query.refresh()
        } catch (t: Throwable) {
            // Report the failure together with the number of synced items, then rethrow.
            host.events.post(SyncFailed(t, count))
            throw t
        }
    }
}
