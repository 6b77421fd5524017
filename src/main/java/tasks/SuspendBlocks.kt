/*
 * The app's suspend block group that GuideViewModel names tasks.SuspendBlocks, written from its caller:
 * kind 23 starts the speak guide's recording once the microphone is allowed. The app's
 * RecordingController starts it; when it started, the guide shows it running from the recorder's start
 * time and follows it (GuideWork kind 1, held as the model's pendingJob, which the card's cancel stops);
 * when it did not, the guide may ask again.
 */
package tasks

import app.launch.Trigger
import app.permission.IdleState
import app.permission.RecordingState
import app.recording.Recording
import app.recording.StartedEvent
import app.recording2.GuideViewModel
import app.recording2.GuideWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class SuspendBlocks(
    private val model: GuideViewModel,
    private val trigger: Trigger,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            23 -> start(scope)
            else -> throw IllegalArgumentException("SuspendBlocks has no kind $kind")
        }
    }

    private suspend fun start(scope: CoroutineScope) {
        val recorder = model.app.recording
        val status = recorder.start("speech", true, true, trigger)
        val running = recorder.state.value
        if (status is StartedEvent && running is Recording) {
            model.mutableState.value = RecordingState(running.startedAt)
            model.pendingJob = scope.launch { GuideWork(model, null, 1).invoke(this) }
        } else {
            model.permissionRequested = false
            model.mutableState.value = IdleState.INSTANCE
        }
    }
}
