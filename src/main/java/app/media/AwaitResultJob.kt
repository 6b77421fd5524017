package app.media

import kotlinx.coroutines.Deferred

/**
 * Awaits [deferred]; a failure yields null instead of being thrown.
 */
class AwaitResultJob(
    private val deferred: Deferred<j8.z_2>,
) {
    /**
     * Any failure of deferred, including its cancellation, gives null.
     */
    suspend fun run(): j8.z_2? = runCatching { deferred.await() }.getOrNull()
}
