/*
 * The app's action group that the calendar feed row (BindingCodeContent) names
 * app.sayit.tasks.ScopedAction, written from its caller: kind 6 is the row's "Stop": the feed address is
 * revoked on the server (DELETE /api/calendar/token) and the row shows none; a failed call leaves it.
 */
package app.sayit.tasks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import xyz.obvinex.sayit.SayItApp

class ScopedAction(
    private val scope: CoroutineScope,
    private val app: SayItApp,
    private val address: MutableState<*>,
    private val kind: Int,
) : lambdas.Callback<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        require(kind == 6) { "ScopedAction has no kind $kind" }
        scope.launch {
            runCatching {
                app.core.api.deleteCalendarToken()
                (address as MutableState<Any?>).value = null
            }
        }
    }
}
