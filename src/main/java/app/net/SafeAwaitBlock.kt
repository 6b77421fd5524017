/*
 * Lets CaptureSession wait on a reply under withTimeoutOrNull, so a failed or cancelled deferred
 * gives null just as a timeout does.
 */
package app.net

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonObject

/** Awaits [deferred]; yields null if the await fails. */
internal class SafeAwaitBlock(
  private val variant: Int,
  private val deferred: CompletableDeferred<JsonObject>,
) {
  // runCatching also swallows CancellationException
  suspend fun run(): JsonObject? {
    return runCatching { deferred.await() }
      .also { if (it.isFailure) currentCoroutineContext().ensureActive() }
      .getOrNull()
  }
}
