/*
 * Works for GuideViewModel, with the variant choosing the job. It can stop the recorder and act on
 * the outcome, collect the recorder state into a StateCollector, or send a saved signal after a
 * delay. A Saved outcome replaces any running poll job with a ViewModelTask for the new entry.
 * Too-short and pending outcomes show a message, and any other outcome sends the saved signal.
 */
package app.recording2

import androidx.lifecycle.viewModelScope
import collectors.StateCollector
import i18n.Lang
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import speech.Pending
import speech.Saved
import app.recording.TooShort
import tasks.ViewModelTask

/** GuideViewModel: stop and save the recording (0), follow the recorder state (1) or signal a save later. */
internal class SaveEntryCoroutine(
    private val saver: GuideViewModel,
    private val variant: Int,
) {
    suspend fun forEachResult() {
        when (variant) {
            0 -> save()
            1 -> saver.app.recorder.state.collect(StateCollector(4, saver))
            else -> {
                // After 2200 ms, trySend does not suspend. If the channel cannot take the value,
                // the signal is dropped.
                delay(2_200)
                saver.saved.trySend(Unit)
            }
        }
    }

    private suspend fun save() {
        when (val outcome = saver.app.recorder.stop(false)) {
            is Saved -> {
                val entryId = outcome.id
                // The previous job is cancelled before it is replaced, so at most one poll job
                // stays referenced.
                saver.pollJob?.cancel()
                saver.pollJob = saver.viewModelScope.launch {
                    ViewModelTask(saver, entryId, 7).forEachResult()
                }
            }
            TooShort -> saver.showMessage(Lang.pick("太短了，没有保存。", "Too short to save."))
            is Pending -> saver.showMessage(
                Lang.pick("还没存进列表，稍后会自动再试。", "Not in your list yet; it will be retried automatically."),
            )
            else -> saver.saved.trySend(Unit)
        }
    }
}
