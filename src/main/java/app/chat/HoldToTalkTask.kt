/*
 * Handles one press on the talk control inside a pointer-input scope. It signals recorder at press
 * and at release, and runs a HoldWatcher while the pointer is down. After release it either
 * finishes a hold or treats the press as a tap. A tap shows a hint, calls onEnd, and also asks for
 * the microphone (onSend, the screen's permission request) when it is not granted.
 * app.items.PointerHandler's mode 1 runs it for each gesture of the line's hold-to-talk.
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
import i18n.Lang as Text
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.model.ProjectSummary as Settings
import app.ui3.ViewRef as PermissionGate
import androidx.compose.foundation.interaction.PressInteraction
import app.recorder.RecordViewModel as VoiceRecorder

public class HoldToTalkTask(
    private val recorder: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val hold: VoiceRecorder,
    private val session: ComposerViewModel,
    private val onEnd: () -> Unit,
    private val onSend: (() -> Unit) -> Unit,
    private val settings: Settings?,
    private val permissions: PermissionGate,
) {
    /** The form PointerHandler creates: the completion R8 kept is not needed here. */
    constructor(
        recorder: MutableInteractionSource, scope: CoroutineScope, hold: VoiceRecorder, session: ComposerViewModel, onEnd: () -> Unit,
        onSend: (() -> Unit) -> Unit, settings: Settings?, permissions: PermissionGate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(recorder, scope, hold, session, onEnd, onSend, settings, permissions)

    /** The gesture PointerHandler hands to awaitEachGesture. */
    val gesture: suspend AwaitPointerEventScope.() -> Unit = { invoke() }

    public suspend operator fun AwaitPointerEventScope.invoke() {
        // Because requireUnconsumed is false, the press starts even if another handler already
        // consumed the down event.
        awaitFirstDown(requireUnconsumed = false).consume()
        val rec = PressInteraction.Press(Offset.Zero); recorder.tryEmit(rec)
        // Set by the watcher once the press has turned into a hold.
        val sheet = Ref.BooleanRef()
        val lane: Job = scope.launch(
            block = HoldWatcher(hold, settings, session, sheet, permissions, null, 15))
        // This is null when the gesture is cancelled instead of released. Then, unless the hold
        // flag is set, nothing below runs.
        val out = waitForUpOrCancellation(PointerEventPass.Main)
        // The watcher is cancelled on both release and cancel, so it never outlives the press.
        recorder.tryEmit(PressInteraction.Release(rec)); lane.cancel(null)
        when {
            // A hold finishes the recording that the watcher started.
            sheet.element -> hold.stopSession(false)
            out != null -> {
                session.showMessage(Text.pick("按住不放说话，松开就记下；也可以直接打字",
                    "Hold to talk and release to save, or just type"))
                val mic = k5.d0_2.w(hold.getApplication(), Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED
                if (mic) onEnd() else { onEnd()
                    onSend(object : j7.a_2<Unit> { override fun invoke() = Unit }) }
            }
        }
    }
}
