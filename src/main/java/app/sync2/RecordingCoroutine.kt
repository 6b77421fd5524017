/*
 * Packs several unrelated suspend bodies into one function object: caseIndex picks the branch, and
 * captured supplies that branch's receiver, cast to the type it expects. Only cases 0 and 3 read
 * the invocation argument, as a Boolean; the others use the constructor flag. Case 2 is the
 * longest path. It starts a recording through the view model's repository and shows a localized
 * message if that fails. On success it stores the append target, marks the session as recording
 * and launches a SaveTask job.
 */
package app.sync2

import androidx.lifecycle.viewModelScope
import app.capture.TimeoutAction
import app.capture.TimeoutScheduler
import app.core2.AppContainer
import app.notes.reorganize.Localizer
import app.recorder.RecordViewModel
import app.recorder.RecordingPhase
import app.recorder.RecordingState
import app.recorder.SaveTask
import app.launch.Trigger as LaunchSource
import app.recording.RecordingInProgress
import app.recording.RecordingRepository
import app.recording.RecordingStorageFull
import app.recording.SaveResult
import app.recording.Started
import app.sayit.helper.NetworkStateHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.LocationProvider
import xyz.obvinex.sayit.SayItApp

/**
 * Several suspend blocks sharing one class; [caseIndex] selects the body that runs.
 * Cases 0 and 3 take their flag from the invocation argument, the others from [flag].
 */
class RecordingCoroutine(
    private val caseIndex: Int,
    private val captured: Any?,
    private val flag: Boolean = false,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        // Any caseIndex outside 0..4 falls to the else branch, so every other value runs the
        // location lookup path.
        return when (caseIndex) {
            0 -> {
                val enabled = value as Boolean
                val stopper = captured as RecordingStopper
                if (enabled) {
                    // Poll every 4 seconds while enabled
                    while (true) {
                        // Each pass waits 4000 ms, then suspends until stopper.env.awaitIdle()
                        // returns; enabled is read once from the argument before the loop starts.
                        delay(4000L)
                        stopper.env.awaitIdle()
                        if (!enabled) break
                    }
                }
                Unit
            }
            // Ends the repository session with a null first argument, the constructor flag and
            // SaveResult.Accepted; its return value becomes this invocation's result.
            1 -> (captured as RecordingRepository).stopSession(null, flag, SaveResult.Accepted)
            2 -> {
                val viewModel = captured as RecordViewModel
                val state = viewModel.meter
                // Requests a "speech" recording with flag as the second argument and the screen as
                // launch source; any result other than Started counts as a failure.
                val result = viewModel.repository().start("speech", flag, false, LaunchSource.Screen)

                if (result !is Started) {
                    viewModel.stage.value = RecordingPhase.Idle
                    // Replaces the meter state with a default RecordingState that keeps only the
                    // current mode, so no recording flags survive the failed start.
                    state.value = RecordingState(mode = state.value.mode)
                    viewModel.showMessage(
                        if (result == RecordingStorageFull) {
                            Localizer.pick("手机存储空间不足，没能开始录音。", "Not enough storage to start recording.")
                        } else {
                            if (result == RecordingInProgress) Localizer.pick("还有一段录音在进行，先在通知里收下它。", "Another recording is in progress. Save it from the notification first.")
                            else Localizer.pick("没能开始录音，再试一次。", "Couldn't start recording. Try again.")
                        },
                        false
                    )
                } else {
                    val appendTarget = viewModel.appendTarget
                    if (appendTarget != null) {
                        val targets = viewModel.getApplication<SayItApp>().appendTargets
                        val recordingId = result.recordingId
                        val now = targets.clock()
                        val prefs = targets.prefs
                        val editor = prefs.edit()
                        // Each stored value is read as "<target>|<millis>", and savedAt is the
                        // text after the last '|', or the whole value if it has none. A non-string
                        // or unparsable value yields 0, so it is pruned once now passes 14 days in
                        // millis. Example: "n1|1000" gives savedAt 1000.
                        for ((key, stored) in prefs.all) {
                            val text = stored as? String
                            val savedAt = text?.let { it.substringAfterLast('|', it).toLongOrNull() } ?: 0L
                            // Drop entries older than 14 days
                            if (now - savedAt > 1209600000L) {
                                editor.remove(key)
                            }
                        }
                        // The removals and the new entry go through one editor and are written
                        // together by apply().
                        editor.putString(recordingId, "$appendTarget|$now").apply()
                    }
                    viewModel.holding = true
                    viewModel.startTime = System.currentTimeMillis()
                    val pending = viewModel.retryJob
                    // With a pending retry job, the session is stopped through that job, and the
                    // recording flag and tick job below are left untouched.
                    if (pending != null) {
                        viewModel.stopSession(pending)
                    } else {
                        var nv: RecordingState
                        // compareAndSet retries if the state changed meanwhile, so fields updated
                        // concurrently are kept while isRecording is set.
                        do {
                            val cv = state.value
                            nv = cv.copy(isRecording = true)
                        } while (!state.compareAndSet(cv, nv))
                        // Cancels any previous tick before launching the new SaveTask, so
                        // viewModel.tick holds one job at a time.
                        viewModel.tick?.cancel(null)
                        viewModel.tick = viewModel.viewModelScope.launch(block = SaveTask(viewModel, null, 5))
                    }
                }
                Unit
            }
            3 -> {
                val enabled = value as Boolean
                // Only a true argument triggers the flush; false does nothing and the branch
                // returns Unit.
                if (enabled) {
                    (((captured as NetworkStateHolder).container) as AppContainer).stopper.flush()
                }
                Unit
            }
            4 -> {
                val manager = captured as t0.r0_2
                // The body runs only when q2.l0_2.c on manager.m().b returns false; flag then
                // decides whether a new value is built and stored back.
                if (!q2.l0_2.c(manager.m().b)) {
                    val clipboard = manager.g
                    if (clipboard != null) {
                        (clipboard as g2.h_2).a(c0.d_2.a(t5.f_2.C(manager.m())))
                    }
                    if (flag) {
                        val end = q2.l0_2.e(manager.m().b)
                        val newValue = t0.r0_2.e(manager.m().a, q2.d0_2.b(end, end))
                        manager.c.j(newValue)
                        manager.v = q2.l0_2(newValue.b)
                        manager.p(i0.m0_2.None)
                    }
                }
                Unit
            }
            else -> {
                if (!flag) {
                    null
                } else {
                    // With flag set, the lookup runs through runWithTimeout with a 7000 ms limit,
                    // and its result is returned as a nullable String.
                    TimeoutScheduler.runWithTimeout(7000L, TimeoutAction(captured as LocationProvider, null, 0)) as String?
                }
            }
        }
    }
}
