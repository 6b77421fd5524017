/*
 * The cache_meta calls the Kotlin repositories make as suspend functions: the sync cursor is the
 * owner's "sync:cursor" entry. SessionStore (the database's syncStateDao) implements them.
 */
package app.outbox

typealias SyncStateRow = CacheMetaRow

interface SyncStateQueries {
    /** The value of the owner's "sync:cursor" entry, or null. */
    suspend fun findCursor(sub: String): String?

    suspend fun upsert(row: SyncStateRow)
}
