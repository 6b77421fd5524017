/*
 * Wraps one coroutine delay of the given milliseconds.
 */
package app.net

import kotlinx.coroutines.delay

/** Suspends for [timeMillis]. */
internal class DelayJob(
  private val timeMillis: Long,
) {
  suspend fun run() {
    delay(timeMillis)
  }
}
