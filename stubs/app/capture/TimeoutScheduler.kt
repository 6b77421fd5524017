// Forwarder: app.capture.TimeoutScheduler is kotlinx.coroutines' TimeoutKt (withTimeoutOrNull); hands on to it.
package app.capture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object TimeoutScheduler {
    @JvmStatic
    suspend fun <T> runWithTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
        withTimeoutOrNull(timeMillis, block)
}
