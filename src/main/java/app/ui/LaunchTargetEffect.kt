/*
 * The main screen's effect on a deep-link target, run by AppUtils.mainScreen each time the pending
 * target changes: MediaDownloader.routeActive opens a session link's note, or puts the line (capture)
 * or the search field (search) in focus, and then clears MainActivity.launchState.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import app.chat.AppViewModel
import app.media.MediaDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

class LaunchTargetEffect(
    private val viewModel: AppViewModel,
    private val links: MutableStateFlow<Any?>,
    private val pending: State<Any?>,
    private val focusRequester: FocusRequester,
) : j7.e_2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        MediaDownloader.routeActive(viewModel, links, pending, focusRequester)
        return Unit
    }
}
