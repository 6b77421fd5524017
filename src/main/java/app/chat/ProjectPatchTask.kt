package app.chat

import app.recording.ui.EditorViewModel
import app.remote.ProjectPatch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A project's patch (the pin row's pin or unpin) as ActionLambda hands it to EditorViewModel.launch
 * (kind 9 of app.sync.CoroutineStateMachine before, moved here): the container's project
 * repository applies it.
 */
class ProjectPatchTask(
    private val viewModel: EditorViewModel,
    private val projectId: String,
    private val patch: ProjectPatch,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : j7.c_2<Continuation<Any?>, Any?> {
    override fun j(p1: Continuation<Any?>): Any? =
        suspend { patchProject(viewModel, projectId, patch) }.startCoroutineUninterceptedOrReturn(p1)

    suspend fun patchProject(viewModel: EditorViewModel, projectId: String, patch: ProjectPatch) {
        viewModel.appGraph.aggregator.updateProject(projectId, patch)
    }
}
