/*
 * Written from its callers: the app-wide ActionTask group of button actions (kind picked at
 * construction, four captured values). Kind 5 is the note page's delete confirmation
 * (SettingsSectionLambda kind 5, the "Delete" button of NotePanelsKt's "Delete this note?" dialog,
 * with the view model, the note, the note's route and the dialog's open state): the dialog closes,
 * the note's page leaves the back stack (AppViewModel.popLastEntry), and the note is deleted from
 * the local store and queued for the server (TaskRepository.deleteSession), a failure going to the
 * view model's error report through launchTask. Kind 4 is the share sheet's Copy row (the note's
 * plain text, the context, the view model and the note's title): the text goes on the clipboard
 * under the title and the page says "Copied". The group's other kinds (TodoUiKt's rename save
 * and done toggle, DeferredAction's undo, the share sheet's rows) are not written yet: they stop
 * with an IllegalStateException naming the kind.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.chat.AppViewModel
import app.chat.RecordRoute
import app.config2.SessionSummary

class ActionTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : j7.a_2<Unit> {
    override fun b() {
        when (kind) {
            5 -> {
                val viewModel = first as AppViewModel
                val note = second as SessionSummary
                val route = third as RecordRoute
                @Suppress("UNCHECKED_CAST")
                val dialogOpen = fourth as MutableState<Boolean>
                dialogOpen.value = false
                // The note's page, on top while its dialog shows, leaves the stack.
                if (viewModel.navStack.top() == route) viewModel.popLastEntry()
                val noteId = note.id
                val block: suspend () -> Unit = { viewModel.appGraph.aggregator.deleteSession(noteId) }
                @Suppress("UNCHECKED_CAST")
                viewModel.launchTask(null, null, block as Function1<Any?, Any?>)
            }
            4 -> {
                // The share sheet's Copy row (NotePanelsKt.showNoteDetail): the note's plain text
                // goes on the clipboard under the note's title, and the page says it is copied.
                @Suppress("UNCHECKED_CAST")
                val plainText = first as () -> Any?
                val context = second as android.content.Context
                val viewModel = third as AppViewModel
                val title = fourth as String?
                val manager = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                runCatching { manager.setPrimaryClip(android.content.ClipData.newPlainText(title, plainText() as CharSequence?)) }
                viewModel.showMessage(app.notes.reorganize.Localizer.pick("\u5df2\u590d\u5236", "Copied"), app.ui3.StatusLevel.Done, null)
            }
            else -> throw IllegalStateException("ActionTask kind $kind is not written")
        }
    }
}
