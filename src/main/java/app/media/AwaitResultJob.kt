package app.media

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Awaits [deferred]; a failure yields null instead of being thrown.
 */
class AwaitResultJob(
    private val deferred: Deferred<kotlinx.serialization.json.JsonObject>,
) {
    /**
     * Any failure of deferred, including its cancellation, gives null.
     */
    suspend fun run(): kotlinx.serialization.json.JsonObject? = runCatching { deferred.await() }
        .onFailure { currentCoroutineContext().ensureActive() }
        .getOrNull()
}
