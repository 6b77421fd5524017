/*
 * The kinds of app.chat.NoteAction2 that R8 merged in from libraries: WorkManager's
 * setForegroundAsync work (12) and Compose's infinite transition value update (the last branch).
 * The real libraries do this work and the app creates neither, so this file stays out of the build
 * (README).
 */
package app.chat

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.format.DateFormat
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.newWakeLock
import androidx.work.impl.utils.WorkForegroundUpdater
import app.core2.AppContainer
import app.notes.reorganize.Localizer
import app.model.ProjectSummary
import app.config2.SessionSummary
import app.model.UpcomingItem
import app.nav.ResultSink
import app.recorder.RecordViewModel
import app.recorder.RecordingPhase
import app.recorder.RecordingState
import app.recording.ui.ActionKind
import app.recording.ui.EditorViewModel
import app.recording.ui.RecordQuery
import app.recording.ui.TextNormalizer
import app.ui3.ProjectDao
import app.ui3.StatusTone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import xyz.obvinex.sayit.SayItApp
import java.util.Calendar
import java.util.UUID

/** Small actions and side effects, selected by [kind], each working on up to four captured values. */
class NoteAction2LibraryRoles(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Runs kind 12, or the animation update for every other kind. Kind 12 returns null and the
     * animation path returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            12 -> {
                // Moves a running worker's work to the foreground. The work spec is looked up
                // first, and a missing or finished spec throws, because promotion must happen
                // while the work is still running.
                val updater = first as WorkForegroundUpdater
                val id = second as UUID
                val foregroundInfo = third as ForegroundInfo
                val context = fourth as Context
                val workSpecId = id.toString()
                val workSpec = updater.mWorkSpecDao.getWorkSpec(workSpecId)
                if (workSpec == null || workSpec.state.isFinished) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                val processor = updater.mForegroundProcessor as Processor
                // In the code shown, the enqueued map, the foreground map and the wake lock are
                // changed only while holding mLock.
                synchronized(processor.mLock) {
                    Logger.get().info(Processor.TAG, "Moving WorkSpec ($workSpecId) to the foreground")
                    // The worker wrapper moves from the enqueued map to the foreground map. If
                    // nothing is enqueued under this id, nothing moves and no service is started
                    // here, but the notify intent below is still sent.
                    val wrapper = processor.mEnqueuedWorkMap.remove(workSpecId)
                    if (wrapper != null) {
                        // All foreground work shares one wake lock. It is created and acquired
                        // only when none is held yet, so later promotions reuse it.
                        if (processor.mForegroundLock == null) {
                            val lock = newWakeLock(processor.mAppContext, "ProcessorForegroundLck")
                            processor.mForegroundLock = lock
                            lock.acquire()
                        }
                        processor.mForegroundWorkMap[workSpecId] = wrapper
                        val startIntent = SystemForegroundDispatcher.createStartForegroundIntent(
                            processor.mAppContext,
                            wrapper.workSpec.generationalId(),
                            foregroundInfo,
                        )
                        val appContext = processor.mAppContext
                        // From API 26 a service that must become foreground is started with
                        // startForegroundService; older versions use startService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            appContext.startForegroundService(startIntent)
                        } else {
                            appContext.startService(startIntent)
                        }
                    }
                }
                // The notify intent carries the notification, its id, the service type and the
                // work's generational id (spec id plus generation). This lets the service show the
                // notification for this exact run of the work.
                val generationalId = workSpec.generationalId()
                val intent = Intent(context, SystemForegroundService::class.java)
                intent.action = "ACTION_NOTIFY"
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                intent.putExtra("KEY_GENERATION", generationalId.generation)
                context.startService(intent)
                return null
            }
            else -> {
                val initialValue = first as Float
                val animationState = second as InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>
                val targetValue = third as Float
                val animationSpec = fourth as AnimationSpec<Float>
                // Restart the animation only when its bounds changed.
                if (initialValue != animationState.initialValue || targetValue != animationState.targetValue) {
                    // Example: a state running from 0 to 1 that receives 0 and 0.5 gets the new
                    // bounds and a fresh animation from 0 to 0.5. The three flags below then make
                    // the transition start it on its next frame. Receiving 0 and 1 again changes
                    // nothing, and a new animationSpec with the same bounds does not rebuild the
                    // animation.
                    animationState.initialValue = initialValue
                    animationState.targetValue = targetValue
                    animationState.animation = TargetBasedAnimation(
                        animationSpec,
                        Float.VectorConverter,
                        initialValue,
                        targetValue,
                        null,
                    )
                    animationState.transition.refreshChildNeeded = true
                    animationState.isFinished = false
                    animationState.startOnTheNextFrame = true
                }
            }
        }
        return Unit
    }
}
