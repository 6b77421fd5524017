/*
 * Written from their caller (ReorganizeAction's section menu, launched through
 * AppViewModel.launchTask with the status text). ReorganizeTask is "Try again" on a note whose
 * organizing failed (modes 1 and 7, offered only for a failed note): the server runs the note's
 * organizing again (ApiClient.retrySession, POST /retry), and a sync brings the organized note to
 * the cache. ReorganizeStreamTask is the menu's "keep my edits" entry: it asks the server to organize
 * the note again (ApiClient.reorganizeSession, with the kind hint it holds; the server keeps the
 * user's edits), then syncs.
 */
package app.chat

import kotlin.coroutines.Continuation

private suspend fun reorganize(viewModel: AppViewModel, id: String, kindHint: String?) {
    viewModel.appGraph.apiClient.reorganizeSession(id, kindHint)
    viewModel.appGraph.aggregator.refresh()
}

class ReorganizeTask(
    private val viewModel: AppViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.appGraph.apiClient.retrySession(id)
        viewModel.appGraph.aggregator.refresh()
    }
}

class ReorganizeStreamTask(
    private val viewModel: AppViewModel,
    private val id: String,
    private val kindHint: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = reorganize(viewModel, id, kindHint)
}
