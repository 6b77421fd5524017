/*
 * Written from its caller (AppViewModel's constructor launches kind 0 in the view model's scope):
 * the main screen's start job, which brings the notes up to date (TaskRepository.refresh, one sync
 * through the container's sync trigger, which settles its own failures) when the screen's view
 * model is made.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartupTask(
    private val viewModel: AppViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appGraph.aggregator.refresh()
    }
}
