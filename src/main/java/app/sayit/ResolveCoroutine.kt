package app.sayit

import app.session.SessionException
import app.capture.PreparedPart
import app.extract.ReturnToAppException
import app.capture.SourcePart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Runs the store's resolve call for [rec] while [progress] consumes the reported updates. A
 * [SessionException] is reported as [ReturnToAppException].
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
      store.resolveCoroutine(
        owner,
        maxAttempts,
        SessionMapper.fromRecord(rec),
        { tasks.trySend(it) },
      )
    return SessionMapper.toRecord(result)
  } catch (e: SessionException) {
    throw ReturnToAppException()
  } finally {
    // Closing the channel lets progress finish; join waits for it whether the resolve succeeded or
    // threw.
    tasks.close()
    consumer.join()
  }
}
