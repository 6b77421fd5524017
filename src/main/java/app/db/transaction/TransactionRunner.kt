/*
 * Runs a body against a connection from the pool, either as a plain call or as a typed
 * transaction, and calls the pool's tracker before and after non-exclusive runs.
 */
package app.db.transaction

import androidx.room.coroutines.RawConnectionAccessor
import app.auth.ConnectionLambda
import app.ui.callbacks.e0_2
import app.ui.callbacks.f0_2
import app.ui.callbacks.v_2

/**
 * Runs [body] on the connection handed out by [pool], either directly on the raw connection
 * or inside a transaction, keeping the pool's tracker in step when not [exclusive].
 */
class TransactionRunner(
    private val body: (Any?) -> Any?,
    private val pool: v_2,
    private val useRawConnection: Boolean,
    private val exclusive: Boolean,
) : suspend (f0_2) -> Any? {

    override suspend fun invoke(connection: f0_2): Any? {
        if (!useRawConnection) {
            // When useRawConnection is false, the body gets the value of a() on the connection
            // cast to RawConnectionAccessor, and no transaction type or tracker call is used.
            return body((connection as RawConnectionAccessor).a())
        }
        // Exclusive runs use DEFERRED and all other runs use IMMEDIATE.
        val type = if (exclusive) e0_2.DEFERRED else e0_2.IMMEDIATE
        // The tracker is called only for non-exclusive runs and only when connection.b() is false:
        // f() before the transaction and e(e, f) after it.
        if (!exclusive && !connection.b()) {
            pool.j().b.f()
        }
        val result = connection.c(type, ConnectionLambda(null, body))
        // Exclusive runs return here and skip the tracker call that follows.
        if (exclusive) {
            return result
        }
        if (!connection.b()) {
            val ongoing = pool.j()
            ongoing.b.e(ongoing.e, ongoing.f)
        }
        return result
    }
}
