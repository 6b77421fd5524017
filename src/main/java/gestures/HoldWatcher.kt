/*
 * Written from its caller (app.chat.HoldToTalkTask, kind 15): what runs while the line's talk control
 * is held. A press held past 260 ms is a hold (the wait of the older version's beginHoldRecording,
 * app.sayit.tasks.RecordingActionCoroutine stage 12, which stands out); with the microphone allowed it
 * starts the app's recording as a screen start does, filed under the line's project, marks the press
 * as a hold and gives the press its haptic tick. A shorter press is a tap, and the watcher is
 * cancelled before it starts anything.
 */
package gestures

import android.Manifest
import android.content.pm.PackageManager
import android.view.HapticFeedbackConstants
import androidx.core.content.ContextCompat
import app.chat.AppViewModel
import app.launch.Trigger
import app.model.ProjectSummary
import app.recorder.RecordViewModel
import app.ui3.ViewRef
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import xyz.obvinex.sayit.SayItApp

class HoldWatcher(
    private val hold: RecordViewModel,
    private val project: ProjectSummary?,
    @Suppress("UNUSED_PARAMETER") session: AppViewModel,
    private val held: Ref.BooleanRef,
    private val view: ViewRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(260L)
        val app = hold.getApplication<SayItApp>()
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) return
        app.recording.start("speech", false, true, Trigger.Screen)
        hold.scopeName = project?.id
        hold.startRecording(false)
        held.element = true
        view.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
