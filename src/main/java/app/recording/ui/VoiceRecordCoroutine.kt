/*
 * Runs a press-and-hold voice gesture. The first down is consumed, an interaction is emitted to
 * the holder, and a recording job is launched in scope. On release or cancel, a second interaction
 * is emitted and the job is cancelled. A started hold is then released on the recorder. A plain
 * tap shows a hint and calls onDone, and also sends ActionRequest(15) when audio permission is
 * missing outside a SyncRepository screen.
 */
package app.recording.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.notes.reorganize.Localizer
import app.model.ProjectSummary
import app.recorder.RecordViewModel
import app.recorder.RecordingPhase
import app.shared.ActionRequest
import app.ui3.ViewWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Press-and-hold voice input: a parallel job runs while the pointer is down;
// lifting the pointer or cancelling the gesture stops it.
internal suspend fun AwaitPointerEventScope.voiceRecord(
    holder: MutableInteractionSource,
    scope: CoroutineScope,
    recorder: RecordViewModel,
    chat: EditorViewModel,
    onDone: () -> Unit,
    onSend: (ActionRequest) -> Unit,
    config: ProjectSummary,
    resources: ViewWrapper,
) {
    val sample = awaitFirstDown(requireUnconsumed = false)
    sample.consume()
    val gate = b0.k_2()
    holder.tryEmit(gate)
    // Passed to beginHoldRecording; its element after release chooses between ending a hold and
    // the tap path.
    var held = Ref.BooleanRef()
    val job = scope.launch {
        beginHoldRecording(recorder, config, chat, held, resources)
    }
    val release = waitForUpOrCancellation(PointerEventPass.Main)
    holder.tryEmit(b0.l_2(gate))
    job.cancel()
    if (held.element) {
        // Releases only from Holding, so a stage that has already moved on is left alone.
        if (recorder.stage.value == RecordingPhase.Holding) recorder.releaseHold()
    } else if (release != null) {
        chat.showMessage(
            Localizer.pick("按住不放说话，松开就记下；也可以直接打字", "Hold to talk and release to save, or just type")
        )
        val granted = a.a_2.y(recorder.recorder.owner.context as Context, "android.permission.RECORD_AUDIO") ==
                PackageManager.PERMISSION_GRANTED
        if (granted || chat.nav.current() is SyncRepository) onDone()
        else {
            onDone()
            onSend(ActionRequest(15))
        }
    }
}
