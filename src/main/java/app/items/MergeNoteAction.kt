/*
 * Written from its caller (AppListContent's merge sheet, one row a session; the app-wide ActionTask
 * group's kind 7, which no file declares): merges the shared note into the row's session. The sheet
 * closes first; then the server merges the two (as EditorViewModel's merge of NoteAction2 kind 7
 * does), the notes are brought up to date, and the view model shows that it is done. A failure goes
 * to the view model's error report through launchTask.
 */
package app.items

import androidx.compose.runtime.MutableState
import app.chat.AppViewModel
import app.config2.SessionSummary
import app.notes.reorganize.Localizer
import app.ui3.StatusLevel

class MergeNoteAction(
    private val viewModel: AppViewModel,
    private val into: SessionSummary,
    private val other: SessionSummary,
    private val sheetOpen: MutableState<Boolean>,
) : j7.Function0<Unit> {
    override fun invoke() {
        sheetOpen.value = false
        // The ids are read before the call so the merge block holds plain ids.
        val intoId = into.id
        val otherId = other.id
        val block: suspend () -> Unit = {
            viewModel.appGraph.api.mergeSessions(intoId, otherId)
            viewModel.appGraph.aggregator.refresh()
            viewModel.showMessage(
                Localizer.pick(
                    "\u5e76\u597d\u4e86\uff1a\u6309\u65f6\u95f4\u63a5\u8d77\u6765\uff0c\u6ca1\u6709\u91cd\u5199",
                    "Merged in time order, nothing rewritten",
                ),
                StatusLevel.Done, null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        viewModel.launchTask(null, null, block as Function1<Any?, Any?>)
    }
}
