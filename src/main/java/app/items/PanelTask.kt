/*
 * Written from its caller (it was missing): the coroutine the build named PanelTask; kind 7 is the
 * line's Discard (DeferredAction 9): once its notice has gone (SnackbarState shows a notice for 4 s)
 * and its Undo was not taken (the done flag ActionTask 11 sets), the dropped files are deleted.
 */
package app.items

import app.auth.SessionState
import app.chat.AppViewModel
import app.sayit.LineFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PanelTask(
    private val done: k7.p_2,
    @Suppress("UNUSED_PARAMETER") viewModel: AppViewModel,
    private val files: List<LineFile>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(4_000L)
        if (!done.e) SessionState.deleteFiles(files)
    }
}
