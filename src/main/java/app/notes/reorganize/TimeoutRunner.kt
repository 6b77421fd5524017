/*
 * Converts any ordinary exception from the guarded call into a null result, while cancellation
 * still reaches the calling coroutine.
 */
package app.notes.reorganize

import java.util.concurrent.CancellationException
import v7.y_2

/** Runs [block] under a time limit; failures other than cancellation give null. */
object TimeoutRunner {
    suspend fun run(
        timeoutMillis: Long,
        block: suspend () -> Any?,
    ): Any? = try {
        kotlinx.coroutines.withTimeoutOrNull(timeoutMillis) { block() }
    } catch (e: CancellationException) {
        // Rethrown so the catch-all below cannot swallow cancellation of the caller's coroutine.
        throw e
    } catch (_: Exception) {
        null
    }
}
