/*
 * Handles one press on the talk control inside a pointer-input scope. It signals recorder at press
 * and at release, and runs a HoldWatcher while the pointer is down. After release it either
 * finishes a hold or treats the press as a tap. A tap shows a hint, calls onEnd, and also sends
 * Request(23) when the microphone is neither granted nor blocked.
 */
package app.chat

import app.chat.AppViewModel as ComposerViewModel
import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import gestures.HoldWatcher
import i18n.Text
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.Request
import model.Settings
import ui.PermissionGate
import voice.RecorderState
import voice.VoiceRecorder

public class HoldToTalkTask(
    private val recorder: b0.i_2,
    private val scope: CoroutineScope,
    private val hold: VoiceRecorder,
    private val session: ComposerViewModel,
    private val onEnd: () -> Unit,
    private val onSend: (Request) -> Unit,
    private val settings: Settings,
    private val permissions: PermissionGate,
) {
    public suspend operator fun AwaitPointerEventScope.invoke() {
        // Because requireUnconsumed is false, the press starts even if another handler already
        // consumed the down event.
        awaitFirstDown(requireUnconsumed = false).consume()
        val rec = b0.k_2(); recorder.b(rec)
        // Set by the watcher once the press has turned into a hold.
        val sheet = Ref.BooleanRef()
        val lane: Job = scope.launch(
            block = HoldWatcher(hold, settings, session, sheet, permissions, null, 15))
        // This is null when the gesture is cancelled instead of released. Then, unless the hold
        // flag is set, nothing below runs.
        val out = waitForUpOrCancellation(PointerEventPass.Main)
        // The watcher is cancelled on both release and cancel, so it never outlives the press.
        recorder.b(b0.l_2(rec)); lane.cancel(null)
        when {
            // A hold finishes the recording only if the recorder is still in the Holding state.
            sheet.element -> if (hold.state.value == RecorderState.Holding) hold.finish()
            out != null -> {
                session.showMessage(Text.pick("按住不放说话，松开就记下；也可以直接打字",
                    "Hold to talk and release to save, or just type"))
                val mic = k5.d0_2.w(hold.host().activity.context, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED
                if (mic || session.micState.current() is MicBlocked) onEnd() else { onEnd()
                    onSend(Request(23)) }
            }
        }
    }
}
