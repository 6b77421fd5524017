/*
 * The sync feed as SyncEngine reads it: a bootstrap page (null for the first) and the changes after
 * a cursor. ApiClient implements it over fetchBootstrap and fetchSync.
 */
package api

import app.config2.BootstrapResponse
import app.config2.DeltaPage

interface SyncApi {
    suspend fun fetchBootstrapPage(page: Long?): BootstrapResponse

    suspend fun fetchChanges(cursor: String): DeltaPage
}

/** The text SyncStatus shows for a failed sync. */
fun describeError(e: Throwable): String = e.message ?: e.toString()
