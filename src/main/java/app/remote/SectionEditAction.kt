/*
 * Written from its caller (app.items.EditSectionContent, kind 5): the Save button of a section's
 * editor. It closes the editor (the tapped index back to null) and, when the text was changed,
 * sends the new Markdown of the section with the text it had (PATCH
 * /api/sessions/{id}/sections/{sid}, ApiClient.updateSection) and syncs, as the title's rename does
 * (app.chat.SendTextTask kind 6). A section without an id is named by its number, as the split
 * (MultiTask kind 17) names it.
 */
package app.remote

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.chat.AppViewModel
import app.config2.SessionSummary
import app.model.DocSection

class SectionEditAction(
    private val item: DocSection,
    private val viewModel: AppViewModel,
    private val note: SessionSummary,
    private val editing: MutableState<*>,
    private val lastTappedIndex: MutableState<Any?>,
    private val kind: Int,
) : j7.a_2<Any?> {
    override fun invoke(): Any? {
        val markdown = (editing.value as TextFieldValue).text
        lastTappedIndex.value = null
        if (markdown != item.markdown) {
            val sectionId = item.id ?: item.index.toString()
            val before = item.markdown
            val save: suspend () -> Unit = {
                viewModel.appGraph.apiClient.updateSection(note.id, sectionId, markdown, before)
                viewModel.appGraph.aggregator.refresh()
            }
            @Suppress("UNCHECKED_CAST")
            viewModel.launchTask(null, null, save as Function1<Any?, Any?>)
        }
        return Unit
    }
}
