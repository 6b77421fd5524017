/*
 * Defers a flush of pending events; delay suspends rather than blocks, so the 30-second wait frees
 * the thread and ends early if the coroutine is cancelled.
 */
package app.retry

import compose.util.ConsentAnalyticsStore
import kotlinx.coroutines.delay

/** Sends pending events through [delegate]; any variant other than 0 waits 30 seconds first. */
internal class DelayedRetryJob(private val delegate: ConsentAnalyticsStore, private val variant: Int) {
  suspend operator fun invoke() {
    when (variant) {
      0 -> delegate .sendPendingEvents()
      else -> {
        delay(30_000L)
        delegate .sendPendingEvents()
      }
    }
  }
}
