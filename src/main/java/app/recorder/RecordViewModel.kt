/*
 * Drives a recording screen on top of the app's RecordingManager, publishing a meter state
 * (elapsed time, level history, caption, message) and a recording phase as StateFlows.
 * startRecording resets the per-session flags holding, saved and pendingResult and starts a 100 ms
 * ticker that feeds appendLevel. awaitTranscript, releaseHold and stopSession end a session by
 * cancelling that ticker and asking the manager to finish or stop. Manager events, manager
 * commands and finish outcomes all reach the user through showMessage, which shows one message at
 * a time.
 */
package app.recorder

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.notes.reorganize.Localizer
import app.recording.ClipEvent
import app.recording.DeliveredClip
import app.recording.FailedResult
import app.recording.RecordingManager
import app.recording.TooShort
import app.recording.TranscribedClip
import app.sayit.picker.Presenter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import xyz.obvinex.sayit.SayItApp

class RecordViewModel(app: Application) : Presenter(app) {

    /**
     * A getter, so the manager is looked up from the application on every access rather than held
     * in a field.
     */
    private val recorder: RecordingManager get() = getApplication<SayItApp>().recordingManager()

    private val meter = MutableStateFlow(RecordingState())
    public val meterState: StateFlow<RecordingState> = meter.asStateFlow()

    private val stage = MutableStateFlow(RecordingPhase.Idle)
    /** The stage, read-only (the main screen's recording panel shows while a recording runs). */
    val phase: StateFlow<RecordingPhase> = stage.asStateFlow()

    private var startTime: Long = 0L
    private var tick: Int = 0
    private var holding: Boolean = false
    /**
     * Three states: null when nothing is pending, true when awaitTranscript ran while not holding,
     * false when releaseHold did.
     */
    private var pendingResult: Boolean? = null
    private var saved: Boolean = false
    /**
     * While this stays null, appendLevel draws a synthetic wave instead of a measured level.
     */
    private var peak: Double? = null
    private var finishJob: Job? = null
    private var holdJob: Job? = null
    private var retryJob: Job? = null

    /**
     * When set, a delivered clip's id is filed under this scope by stopSession.
     */
    var scopeName: String? = null
    var label: String? = null

    init {
        viewModelScope.launch {
            recorder.events.collect { text -> showMessage(text, true) }
        }
        viewModelScope.launch {
            // Any phase other than Holding stops the meter ticker, so the meter freezes even when
            // the manager ends the session on its own.
            recorder.publicState.collect { state ->
                if (state != RecordingPhase.Holding) holdJob?.cancel()
            }
        }
        viewModelScope.launch {
            recorder.commands.collect { text -> showMessage(text, false) }
        }
    }

    override fun onCleared() {
        // Cleanup is only requested if the view model dies mid-hold; other phases need nothing.
        if (stage.value == RecordingPhase.Holding) recorder.launchCleanup()
    }

    fun startRecording(override: Boolean) {
        holding = false
        saved = false
        pendingResult = null
        peak = null
        holdJob?.cancel()
        tick = 0
        finishJob = viewModelScope.launch {
            startTime = System.currentTimeMillis()
            // Meter ticker: advances elapsed time and level history every 100 ms until cancelled.
            holdJob = viewModelScope.launch {
                // The first tick comes after 100 ms with tick = 1. With no peak, appendLevel gives
                // about 0.653 for t = 1: base 0.644·0.25 + 0.35 ≈ 0.511, plus 0.946·0.15 ≈ 0.142.
                // Keeping 240 entries covers about 24 s.
                delay(100L)
                while (true) {
                    tick++
                    val elapsed = System.currentTimeMillis() - startTime
                    meter.update {
                        it.copy(elapsedMillis = elapsed, levels = appendLevel(it.levels, peak, tick))
                    }
                    delay(100L)
                }
            }
        }
    }

    /** Finishes a free recording and returns its text with the elapsed time, if any. */
    suspend fun awaitTranscript(): Pair<String, Long>? {
        if (stage.value != RecordingPhase.Free) return null
        stage.value = RecordingPhase.Idle
        meter.update { it.copy(caption = null, inFlight = false) }
        holdJob?.cancel()
        // When not holding, the request is only recorded in pendingResult and no transcript is
        // produced.
        if (!holding) {
            pendingResult = true
            return null
        }
        holding = false
        saved = true
        // Any exception from finish becomes null, so callers see a failure the same way as a
        // non-transcribed result.
        val result = runCatching { recorder.finish(true) }.getOrNull()
        if (result is TranscribedClip) {
            return Pair(result.item.text, System.currentTimeMillis() - startTime)
        }
        return null
    }

    fun releaseHold() {
        if (stage.value == RecordingPhase.Idle) return
        stage.value = RecordingPhase.Idle
        meter.update { it.copy(caption = null, inFlight = false) }
        if (holding) stopSession(false) else pendingResult = false
    }

    fun stopSession(keep: Boolean) {
        pendingResult = null
        holdJob?.cancel()
        holding = false
        saved = true
        // keep hands the session to launchStop and returns at once; otherwise the result of
        // finish(false) is awaited and reported.
        if (keep) {
            recorder.launchStop()
            return
        }
        viewModelScope.launch {
            val result: ClipEvent = try {
                recorder.finish(false)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling the coroutine is not reported as a
                // failed save.
                throw e
            } catch (e: Throwable) {
                FailedResult(e.message ?: e.toString())
            }
            when (result) {
                is TooShort -> showMessage(Localizer.pick("太短了，没有保存。", "Too short to save."), true)
                is FailedResult -> showMessage(
                    Localizer.pick(
                        "这段话还没存进列表，稍后会自动再试。",
                        "That isn't in your list yet. It will be retried automatically."
                    ),
                    false
                )
                is DeliveredClip -> {
                    val scope = scopeName
                    if (scope != null) {
                        getApplication<SayItApp>().scopeFiler.savePendingProjectAssignment(result.id, scope)
                    }
                }
                else -> Unit
            }
        }
    }

    // ── Messages ──────────────────────────────

    private fun showMessage(objective: String, actionable: Boolean) {
        // Cancelling the old timer stops it from clearing a newer message early, so each message
        // gets its full 2.5 s.
        retryJob?.cancel()
        meter.update { it.copy(message = UiMessage(objective, actionable)) }
        // The message is cleared again after 2.5 s.
        retryJob = viewModelScope.launch {
            delay(2500L)
            meter.update { it.copy(message = null) }
        }
    }
}
