/*
 * Written from their caller (ReorganizeAction's section menu, launched through
 * AppViewModel.launchTask with the status text): asks the server to organize one note again
 * (ApiClient.reorganizeSession, no kind hint) and then syncs, so the reorganized note reaches the
 * cache. ReorganizeStreamTask is the menu's "keep my edits" entry, which sends the same request
 * (the server keeps the user's edits).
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
    override suspend fun invoke() = reorganize(viewModel, id, null)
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
