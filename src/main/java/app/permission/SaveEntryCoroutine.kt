/*
 * Holds coroutine bodies for `SpeakViewModel`. Two collectors feed the controller's status and
 * progress flows into `SpeakStateCollector`, tagged 0 and 1. One turns the current outcome into a
 * shown or spoken reply, and one signals `events` after 2.2 s.
 */
package app.permission

import androidx.lifecycle.viewModelScope
import app.notes.reorganize.Localizer
import app.recording.Captured
import app.recording.Failed
import app.recording.TooShort
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun collectRecordingStatus(viewModel: SpeakViewModel) {
	viewModel.app.recordingController.status.collect(SpeakStateCollector(viewModel, 0))
}

internal suspend fun handleRecordingOutcome(viewModel: SpeakViewModel) {
	val outcome = viewModel.app.recordingController.currentOutcome(false)
	if (outcome is Captured) {
		val text = outcome.text
		// The previous job is cancelled so only one captured-text handler runs at a time.
		viewModel.job?.cancel()
		viewModel.job = viewModel.viewModelScope.launch {
			handleCapturedText(viewModel, text)
		}
	} else if (outcome == TooShort) {
		viewModel.showResult(Localizer.localized("太短了，没有保存。", "Too short to save."), null)
	} else if (outcome is Failed) {
		viewModel.speak(Localizer.localized("还没存进列表，稍后会自动再试。", "Not in your list yet; it will be retried automatically."))
	} else {
		// Any other outcome only signals the channel. `trySend` does not suspend and simply fails
		// if the channel can't accept the value.
		viewModel.events.trySend(Unit)
	}
}

internal suspend fun collectRecordingProgress(viewModel: SpeakViewModel) {
	viewModel.app.recordingController.progress.collect(SpeakStateCollector(viewModel, 1))
}

internal suspend fun sendAfterDelay(viewModel: SpeakViewModel) {
	delay(2200L)
	viewModel.events.trySend(Unit)
}
