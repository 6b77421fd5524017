/*
 * Written from its caller (it was missing): the suspend block the build named ub.h_2, of which
 * MultiTask kind 17 (the note screen's "Split off the last section") creates kind 2. It asks the
 * server to split the section off the note (ApiClient.splitSession, POST
 * /api/sessions/{id}/split with that section's id, J18), then loads the note again for its page
 * (as the older screens' split awaits the session) and syncs for the list's new note;
 * AppViewModel.launchTask runs it and reports a failure.
 */
package ub

import app.chat.AppViewModel
import kotlin.coroutines.Continuation

class h_2(
    private val viewModel: AppViewModel,
    private val sessionId: String,
    private val sectionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            2 -> {
                viewModel.appGraph.apiClient.splitSession(sessionId, listOf(sectionId))
                viewModel.appGraph.aggregator.getSession(sessionId)
                viewModel.appGraph.aggregator.refresh()
            }
            else -> throw IllegalArgumentException("ub.h_2 has no kind $kind")
        }
    }
}
