/*
 * Waits on the session's conflated signal channel, so several signals sent between receives count
 * as one.
 */
package app.net

import kotlinx.coroutines.withTimeoutOrNull

/** Variant 0 waits for one signal; any other variant waits for a first signal and then
 *  keeps waiting until no signal arrives within the request's timeout. */
internal class ReadyPollLoop(
  private val variant: Int,
  private val session: CaptureSession,
) {
  suspend fun run() {
    if (variant == 0) {
      session.signals.receive()
    } else {
      session.signals.receive()
      // The nested variant-0 run returns Unit when a signal arrives and null on timeout, and null
      // ends the loop.
      while (withTimeoutOrNull(session.request.timeoutMillis) { ReadyPollLoop(0, session).run() } != null) {
        // signals still arriving; wait again
      }
    }
  }
}
