package app.message

import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

/**
 * A timeout also yields null, so callers cannot tell timeout from failure.
 */
object TimeoutHelper {
    // Cancellation is passed on; any other failure gives null
    suspend fun <T> runWithTimeoutOrNull(timeout: Long, block: suspend () -> T?): T? =
        try {
            withTimeoutOrNull(timeout) { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
}
