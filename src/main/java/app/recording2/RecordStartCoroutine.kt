/*
 * Turns raw pointer input into one of two gestures, chosen by the variant: a press-and-hold that
 * records speech for the screen's entry, or a tracker that follows one pressed pointer. In the
 * hold gesture, a press starts recording through a launched SpeechTimeoutCoroutine, provided the
 * microphone permission is granted, and the release ends it. The activity's busy flag is state
 * shared with that coroutine, whose loop runs only while the flag is true, so clearing it on
 * release is what stops the recording loop. The tracking gesture writes the pointer id and
 * position into the tracker until every pointer is lifted.
 */
package app.recording2

import android.content.pm.PackageManager
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tasks.ActivityTask
import touch.PointerTracker
import xyz.obvinex.sayit.entry.IntakeActivity

/**
 * Pointer handlers: variant 0 is the hold-to-speak gesture of [IntakeActivity],
 * any other variant keeps a [PointerTracker] on the pressed pointer.
 */
internal class RecordStartCoroutine(
    private val target: Any,
    private val variant: Int,
) {
    suspend fun AwaitPointerEventScope.forEachResult() {
        when (variant) {
            0 -> holdToSpeak(target as IntakeActivity)
            else -> trackPointer(target as PointerTracker)
        }
    }

    private suspend fun AwaitPointerEventScope.holdToSpeak(activity: IntakeActivity) {
        // The same flag object is read again after the release, so the state set on press is the
        // state checked on release.
        val isBusy = activity.isBusy
        // Passing requireUnconsumed = false lets a press that another handler already consumed
        // still start the gesture.
        awaitFirstDown(requireUnconsumed = false)
        val entryId = activity.entryId
        if (entryId != null) {
            if (ContextCompat.checkSelfPermission(
                    activity.app.recorder.env.context,
                    "android.permission.RECORD_AUDIO",
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Holding the auto-finish timer pauses the idle countdown while recording runs.
                activity.autoFinish.held = true
                // This is set before the launch, so the recording loop sees true on its first
                // check.
                isBusy.value = true
                activity.lifecycleScope.launch {
                    SpeechTimeoutCoroutine(activity, entryId, 1).forEachResult()
                }
            } else if (!activity.permissionRequested) {
                // Ask for the microphone only once per screen.
                activity.permissionRequested = true
                activity.recordPermissionLauncher.launch("android.permission.RECORD_AUDIO")
            }
        }
        // This returns on either lift or cancellation, and both end the hold.
        waitForUpOrCancellation()
        // The flag is cleared before the task is launched, so the recording loop exits on its next
        // check, at most about two seconds later.
        if (isBusy.value) {
            isBusy.value = false
            // The entry id is read again after the release, so it can differ from the one captured
            // on press, and it can be null.
            val text = activity.entryId
            activity.lifecycleScope.launch {
                ActivityTask(activity, text, 27).forEachResult()
            }
        }
    }

    private suspend fun AwaitPointerEventScope.trackPointer(target: PointerTracker) {
        val down = awaitFirstDown(requireUnconsumed = false)
        target.pointerId = down.id
        target.position = down.position
        while (true) {
            val event = awaitPointerEvent()
            // Example: if tracked pointer A lifts while B stays down, A is no longer pressed and B
            // becomes the sample.
            val enabled = event.changes.filter { it.pressed }
            // Stay on the tracked pointer while it is down, else follow the first pressed one.
            val sample = enabled.firstOrNull { it.id == target.pointerId }
                ?: enabled.firstOrNull()
            if (sample != null) {
                target.pointerId = sample.id
                target.position = sample.position
            }
            // Once no pointer is pressed, the id is reset but the last position is kept, and each
            // call handles only one gesture.
            if (enabled.isEmpty()) {
                target.pointerId = PointerId(-1L)
                return
            }
        }
    }
}
