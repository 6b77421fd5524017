/*
 * Turns a transaction request into a suspend function. Each call wraps the body in a new
 * TransactionRunner and passes it, with the exclusive flag, to the pool's v.
 */
package app.db.transaction

import kotlinx.coroutines.CoroutineScope
import app.ui.callbacks.v_2

class WithTransactionBlock(
    private val body: (Any?) -> Any?,
    private val pool: v_2,
    private val exclusive: Boolean,
    private val useRawConnection: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val runner = TransactionRunner(body, pool, useRawConnection, exclusive)
        return pool.v(exclusive, runner)
    }
}
