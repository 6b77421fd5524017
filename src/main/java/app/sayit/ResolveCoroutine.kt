package app.sayit

import app.session.SessionException
import app.capture.PreparedPart
import app.capture.HandoffException
import app.capture.SourcePart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Runs the store's resolve call for [rec] while [progress] consumes the reported updates. A
 * [SessionException] is reported as [HandoffException], which the outbox reads as "come back to the app".
 */
suspend fun CaptureFileStore.resolveCoroutine(
  owner: String,
  maxAttempts: Int,
  rec: SourcePart,
  progress: suspend CoroutineScope.(ReceiveChannel<Any?>) -> Unit,
  scope: CoroutineScope,
): PreparedPart {
  // Conflated, so the consumer sees only the latest update and trySend never suspends the store's
  // callback.
  val tasks = Channel<Any?>(Channel.CONFLATED)
  val consumer =
    scope.launch {
      progress(tasks)
    }
  try {
    val result =
      prep.resolve(
        owner,
        maxAttempts,
        rec,
        { tasks.trySend(it) },
      )
    return result
  } catch (e: SessionException) {
    throw HandoffException()
  } finally {
    // Closing the channel lets progress finish; join waits for it whether the resolve succeeded or
    // threw.
    tasks.close()
    consumer.join()
  }
}

/** CaptureFileStore.resolve's block: resolves the part inside the coroutine scope it is given. */
class ResolveCoroutine(
  private val store: CaptureFileStore,
  private val captureId: String,
  private val index: Int,
  private val part: SourcePart,
  private val progress: suspend CoroutineScope.(ReceiveChannel<Any?>) -> Unit,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> PreparedPart {
  override suspend fun invoke(scope: CoroutineScope): PreparedPart =
    store.resolveCoroutine(captureId, index, part, progress, scope)
}

/** The consumer side for a PartBuilder caller: each update the store reports goes to [progress]. */
fun relayProgress(progress: suspend (Any?) -> Any?): suspend CoroutineScope.(ReceiveChannel<Any?>) -> Unit =
  { updates -> for (update in updates) progress(update) }
