/*
 * Written from its caller (app.remote.TaskRunner kind 5, the Save of a section's editor in the note
 * screen, which AppViewModel.perform runs and then says "Saved; the original stays"): kind 3 sends
 * the section's new Markdown with the text it had (PATCH /api/sessions/{id}/sections/{sid},
 * ApiClient.updateSection), loads the note again so that its page shows the new text (the page
 * reads the stored detail, which a sync does not rewrite), and syncs, as the title's rename does
 * (app.chat.SendTextTask kind 6).
 */
package app.sync

import app.chat.AppViewModel
import kotlin.coroutines.Continuation

class SyncCoroutine(
    private val viewModel: AppViewModel,
    private val id: String,
    private val sectionId: String,
    private val markdown: String,
    private val before: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Continuation<Unit>) -> Any? {
    /** perform hands it on as a suspend block (a Function1 over the continuation). */
    override fun invoke(p1: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            viewModel.appGraph.apiClient.updateSection(id, sectionId, markdown, before)
            viewModel.appGraph.aggregator.getSession(id)
            viewModel.appGraph.aggregator.refresh()
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Unit>, Any?>).invoke(p1)
    }
}
