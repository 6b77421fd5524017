/*
 * The outbox_capture calls the capture repositories make as suspend functions; OutboxDao (the
 * database's outboxDao) implements them over its blocks.
 */
package app.outbox

interface OutboxQueries {
    suspend fun findByClientId(clientCaptureId: String): OutboxCaptureRow?

    /** The lowest-seq waiting capture due by now for the owner, skipping excluded ids; online lets captures awaiting login through. */
    suspend fun nextReady(now: Long, online: Boolean, sub: String, excluded: List<String>): OutboxCaptureRow?

    /** Stores json as the capture's contextJson. */
    suspend fun setPayload(clientCaptureId: String, json: String)

    /** Makes waiting captures due now (all when the id is null), clearing local failures when flag is 1; returns how many changed. */
    suspend fun cancelPending(flag: Int, clientCaptureId: String?): Int

    /** The capture's parts in ord order. */
    suspend fun itemsFor(seq: Long): List<OutboxPartRow>

    /** Puts every preparing or uploading capture back to waiting; returns how many changed. */
    suspend fun releaseStale(now: Long): Int

    /** Sets the capture's holdUntil. */
    suspend fun markSent(holdUntil: Long, clientCaptureId: String)

    /** Every capture in seq order, again on each change of the table. */
    fun observeCaptures(): kotlinx.coroutines.flow.Flow<List<OutboxCaptureRow>>

    /** The captures of one ownerSub in seq order. */
    suspend fun pendingFor(ownerSub: String): List<OutboxCaptureRow>

    /** Inserts the capture; returns its new seq. */
    suspend fun insert(row: OutboxCaptureRow): Long

    /** Inserts the capture's parts (their captureSeq set). */
    suspend fun insertParts(parts: List<OutboxPartRow>)

    /** Writes the row over the one with its seq. */
    suspend fun update(row: OutboxCaptureRow)

    /** Deletes the capture and its parts. */
    suspend fun delete(clientCaptureId: String)

    /** Moves every capture of owner [from] to owner [to] (SessionDbOperation kind 8). */
    suspend fun reassign(to: String, from: String)
}
