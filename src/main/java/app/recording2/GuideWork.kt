/*
 * The speak guide's follow-up work that GuideViewModel starts as GuideWork, written from its callers:
 * kind 1 follows the app's recorder while a recording runs (its start time on the screen) and, once it
 * has ended elsewhere, shows the note being saved; kind 2, after a typed or accepted note, tells the
 * screen after 2.2 s that it is saved (a Unit on the model's events), so the screen closes; kind 3, after
 * the card's cancel, tells it at once, with no saving shown.
 */
package app.recording2

import app.permission.RecordingState
import app.permission.SavingState
import app.recording.Recording
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class GuideWork(
    private val model: GuideViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val recorder = model.app.recording
                val running = recorder.state.value
                if (running is Recording) {
                    model.mutableState.value = RecordingState(running.startedAt)
                }
                recorder.state.first { it !is Recording }
                // Ended elsewhere (the notification's Done) while the guide still showed it running:
                // it is being saved, and the screen is told it is done as after accept.
                if (model.mutableState.value is RecordingState) {
                    model.mutableState.value = SavingState.INSTANCE
                    GuideWork(model, null, 2).invoke(scope)
                }
            }
            2 -> {
                delay(2_200)
                model.events.trySend(Unit)
            }
            3 -> model.events.trySend(Unit)
            else -> throw IllegalArgumentException("GuideWork has no kind $kind")
        }
    }
}
