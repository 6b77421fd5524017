/*
 * Written from its caller, SimpleActionTask (the "Reorganizing" choice, kind 5, which
 * EditorViewModel.launch runs): the server processes the note again (POST
 * /api/sessions/{id}/retry), then the container's TaskRepository syncs so that the note's new state
 * shows.
 */
package app.sync

import app.recording.ui.EditorViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ViewModelWork(
    private val viewModel: EditorViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : j7.c_2<Continuation<Any?>, Any?> {
    override fun j(p1: Continuation<Any?>): Any? =
        suspend { retry() }.startCoroutineUninterceptedOrReturn(p1)

    private suspend fun retry() {
        viewModel.appGraph.api.retrySession(id)
        viewModel.appGraph.aggregator.refresh()
    }
}
