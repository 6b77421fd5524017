/*
 * The queued-edit calls the repositories and the container make as suspend functions;
 * OutboxProcessor implements them over the write_op dao.
 */
package app.sayit.work

import kotlinx.serialization.json.JsonObject

interface WriteQueue {
    /** Queues one edit of the owner with a fresh idempotency key, due at once. */
    suspend fun enqueue(ownerSub: String, kind: String, targetId: String, payload: JsonObject)

    /** Drops every queued edit of the owner. */
    suspend fun clearAccount(ownerSub: String)
}
