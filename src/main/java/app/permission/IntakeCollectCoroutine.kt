/*
 * Drives the press-to-record gesture on the intake screen. On first touch with pending text, it
 * checks microphone permission and then starts a recording, or asks for permission. While the
 * recording runs, it keeps renewing a hold on the outbox entry. On release it clears the shared
 * `state` flag and finishes the recording. `edgeEffectCollect` follows one pointer's id and
 * position until every pointer is up.
 */
package app.permission

import android.content.pm.PackageManager
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.pointer.PointerTracker
import app.launch.Trigger as AudioSource
import app.recording.StartedEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import xyz.obvinex.sayit.entry.IntakeActivity

/**
 * `state` is shared with the launched coroutine. Clearing it on release is what ends the hold
 * loop.
 */
internal suspend fun AwaitPointerEventScope.intakeCollectCoroutine(activity: IntakeActivity) {
  val state = activity.recording
  // When `pendingText` is null, nothing starts, but the function still waits for the release.
  awaitFirstDown()
  val text = activity.pendingText
  if (text != null) {
    val granted = ContextCompat
      .checkSelfPermission(activity.sayItApp.recordingController.hostContext, "android.permission.RECORD_AUDIO") ==
      PackageManager.PERMISSION_GRANTED
    if (granted) {
      activity.timing.enabled = true
      // `state` is set before launching, so the hold loop runs as soon as the start succeeds. A
      // quick release that clears it first makes the loop exit at once.
      state.value = true
      activity.lifecycleScope.launch {
        when (activity.sayItApp.recordingController.start("speech", false, false, AudioSource.Screen)) {
          is StartedEvent -> while (state.value) {
            // Refreshed every 2 s while the recording state stays on.
            val repo = activity.sayItApp.components.messageRepository
            // Each pass sets the hold to `defaultValue()` plus 8000. Passes repeat every 2000 ms,
            // so the hold is pushed forward again before it would lapse.
            repo.database.outbox().holdUntil(repo.defaultValue() + 8000L, text)
            delay(2000L)
          }
          else -> {
            // Any result other than `StartedEvent` resets the flags. It also sets `timestamp` to
            // 1500, which `recordingTimeoutPoll` counts down to a submit.
            state.value = false
            activity.timing.enabled = false
            activity.timing.timestamp = 1500L
          }
        }
      }
    } else if (!activity.suppressed) {
      // The `suppressed` flag limits this to one permission request until something resets it.
      activity.suppressed = true
      activity.permissionRequest.launch("android.permission.RECORD_AUDIO")
    }
  }
  waitForUpOrCancellation(PointerEventPass.Main)
  // The finish only runs if recording is still on. `pendingText` is re-read at release, and
  // finishing is launched so the gesture scope isn't held up.
  if (state.value) {
    state.value = false
    val target = activity.pendingText
    activity.lifecycleScope.launch {
      finishRecording(activity, target)
    }
  }
}

internal suspend fun AwaitPointerEventScope.edgeEffectCollect(outgoing: PointerTracker) {
  val first = awaitFirstDown()
  outgoing.id = first.id
  outgoing.label = first.position
  while (true) {
    // Only pointers that are still pressed count. An empty list means every finger has lifted.
    val pressed = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
    // Follow the tracked pointer, or fall back to the first one still down.
    val match = pressed.find { it.id == outgoing.id } ?: pressed.firstOrNull()
    if (match != null) {
      outgoing.id = match.id
      outgoing.label = match.position
    }
    if (pressed.isEmpty()) {
      // `PointerId(-1)` marks that no pointer is being tracked before returning.
      outgoing.id = PointerId(-1L)
      return
    }
  }
}
