/*
 * Written from its caller (EntityInserter.NoteInputBar, kind 14): the line's effect, restarted at
 * each keystroke and mode change. In Find mode, once the typing pauses, the open search page follows
 * the line: its route is replaced by one for the typed text in the line's project.
 */
package app.shared

import app.chat.AppViewModel
import app.chat.FindRoute
import app.chat.ResultKind
import app.model.ProjectSummary
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ModeEffect(
    private val mode: ResultKind,
    private val viewModel: AppViewModel,
    private val project: ProjectSummary?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(300L)
        val text = viewModel.entry.text.trim()
        val top = viewModel.navStack.top()
        if (mode == ResultKind.Find && top is FindRoute && text.isNotEmpty() && text != top.query) {
            viewModel.replaceTop(FindRoute(text, project?.id, false))
        }
    }
}
