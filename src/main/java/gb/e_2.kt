/*
 * Written from its caller (it was missing): the main screen's focus effect, run by
 * AppUtils.mainScreen each time the view model's focusCounter changes. A request (the counter
 * above 0: ViewModelAction kind 3 bumps it to put the search field in focus) moves the focus to
 * the line; a requester not yet attached is let go, as in LaunchTargetEffect.
 */
package gb

import androidx.compose.ui.focus.FocusRequester
import app.chat.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class e_2(
    private val viewModel: AppViewModel,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : j7.e_2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        if (viewModel.focusCounter.intValue > 0) {
            runCatching { focusRequester.requestFocus() }
        }
        return Unit
    }
}
