/*
 * What SyncScheduler runs beside the sync, which the media cleaner (MediaSyncer) implements. It
 * stands apart from SyncParts.kt so that MediaSyncer builds before SyncScheduler's other parts.
 */
package app.sync4

/** What SyncScheduler runs beside the sync: the media of the recent sessions fetched, the cache trimmed. */
interface SyncHousekeeping {
    /** Returns the number of files downloaded. */
    suspend fun syncMedia(): Int
}
