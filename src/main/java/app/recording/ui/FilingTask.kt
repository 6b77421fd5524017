package app.recording.ui

import app.filing.FilingAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Where a note is filed (the filing suggestion's yes or no, or no project), as
 * EditorViewModel.uploadFile hands it to launch (kind 10 of the group app.sayit.tasks.SuspendTask,
 * which no file holds): the container's TaskRepository files it and queues the choice for the
 * server.
 */
class FilingTask(
    private val viewModel: EditorViewModel,
    private val id: String,
    private val action: FilingAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : j7.c_2<Continuation<Any?>, Any?> {
    override fun j(p1: Continuation<Any?>): Any? =
        suspend { viewModel.appGraph.aggregator.fileItem(id, action) }.startCoroutineUninterceptedOrReturn(p1)
}
