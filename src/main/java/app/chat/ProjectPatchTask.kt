package app.chat

import app.sayit.picker.Presenter
import app.remote.ProjectPatch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A project's patch (the pin row's pin or unpin) as ActionLambda hands it to EditorViewModel.launch
 * (kind 9 of app.sync.CoroutineStateMachine before, moved here), and the slot row's pin switch
 * (app.sayit.jobs.DispatchLambda kind 24) to AppViewModel.launchTask: the container's project
 * repository applies it.
 */
class ProjectPatchTask(
    private val viewModel: Presenter,
    private val projectId: String,
    private val patch: ProjectPatch,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : j7.c_2<Continuation<Any?>, Any?> {
    override fun j(p1: Continuation<Any?>): Any? =
        suspend { patchProject(viewModel, projectId, patch) }.startCoroutineUninterceptedOrReturn(p1)

    suspend fun patchProject(viewModel: Presenter, projectId: String, patch: ProjectPatch) {
        viewModel.appGraph.aggregator.updateProject(projectId, patch)
    }
}
