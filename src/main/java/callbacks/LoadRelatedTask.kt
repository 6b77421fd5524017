/*
 * Written from its caller (app.items.NotePanelsKt.showRelatedNotes, kind 11): the producer of a
 * note's related notes (produceState keyed on the note id, starting from an empty list): the ids
 * the server relates to the note (GET /api/sessions/{id}/related, ApiClient.getRelatedSessions),
 * which the screen looks up among the notes it holds. A failed request leaves the list empty.
 */
package callbacks

import androidx.compose.runtime.ProduceStateScope
import app.chat.AppViewModel
import app.config2.SessionSummary
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

class LoadRelatedTask(
    private val viewModel: AppViewModel,
    private val note: SessionSummary,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : j7.e_2<Any?, Continuation<Unit>, Any?> {

    /** produceState calls its producer as a suspend function of the ProduceStateScope. */
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        val block: suspend (ProduceStateScope<Any?>) -> Unit = { produce(it) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Any?, Continuation<Unit>, Any?>).invoke(p1, p2)
    }

    private suspend fun produce(scope: ProduceStateScope<Any?>) {
        try {
            scope.value = viewModel.appGraph.apiClient.getRelatedSessions(note.id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The list stays as produceState started it (empty).
        }
    }
}
