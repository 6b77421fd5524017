/*
 * The intake's idle countdown and its delayed close (moved from RecordingPollCoroutine.kt, whose
 * share reading stays there): a 100 ms poll counts `timing.timestamp` down to an automatic
 * submit, and the activity closes 1.5 s after finishing.
 */
package app.permission

import kotlinx.coroutines.delay
import xyz.obvinex.sayit.entry.IntakeActivity

internal suspend fun recordingTimeoutPoll(activity: IntakeActivity) {
  if (activity.finishing) return
  delay(100L)
  while (true) {
    // Counting only happens while nothing is pending and no recording is enabled. From 1500, it
    // submits after 15 idle ticks.
    if (!activity.timing.pending && !activity.timing.enabled) {
      activity.timing.timestamp -= 100L
      if (activity.timing.timestamp <= 0L) {
        // `pending` is set before the submit, so the loop cannot fire a second time.
        activity.timing.pending = true
        activity.submitPending()
        break
      }
    }
    if (activity.finishing) break
    delay(100L)
  }
}

internal suspend fun closeAfterDelay(activity: IntakeActivity) {
  delay(1500L)
  activity.closeActivity()
}
