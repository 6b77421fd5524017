/*
 * EditorViewModel's suspend work that Kotlin callers hand over as a block (NoteAction2's merge of
 * two notes): runAndAnnounce runs it in the view model's scope as launch does (the message once it
 * succeeds, the error's message if it fails), mergeSessions asks the server to merge a note into
 * another and syncs the result.
 */
package app.recording.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import notes.ActionCoroutine

@Suppress("UNCHECKED_CAST")
fun EditorViewModel.runAndAnnounce(message: String, block: suspend () -> Unit) {
    viewModelScope.launch(block = ActionCoroutine(block as Function1<*, *>, message, this, null))
}

suspend fun EditorViewModel.mergeSessions(intoId: String, otherId: String) {
    appGraph.api.mergeSessions(intoId, otherId)
    appGraph.aggregator.refresh()
}
