/*
 * Written from its callers: the app-wide ActionTask group of button actions (kind picked at
 * construction, four captured values). Kind 5 is the note page's delete confirmation
 * (SettingsSectionLambda kind 5, the "Delete" button of NotePanelsKt's "Delete this note?" dialog,
 * with the view model, the note, the note's route and the dialog's open state): the dialog closes,
 * the note's page leaves the back stack (AppViewModel.popLastEntry), and the note is deleted from
 * the local store and queued for the server (TaskRepository.deleteSession), a failure going to the
 * view model's error report through launchTask. The group's other kinds (TodoUiKt's rename save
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
            else -> throw IllegalStateException("ActionTask kind $kind is not written")
        }
    }
}
