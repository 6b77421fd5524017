/*
 * Written from its caller (TodoActionHandler kinds 4 and 5, the Replace and Create one buttons of
 * the calendar address in TokenSection): asks the server for a new calendar feed address and puts
 * its URL into the address state, as LoadStateTask's index 0 does for the editor screens. A new
 * address replaces the old one, so both buttons run this. On failure the state keeps its value and
 * the view model shows the error's message.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.chat.AppViewModel
import app.remote.ErrorMessages
import app.ui3.StatusLevel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp

class DueStateLambda(
    private val app: SayItApp,
    private val address: MutableState<Any?>,
    private val viewModel: AppViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            address.value = app.core.apiClient.fetchCalendarToken().url
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.showMessage(ErrorMessages.errorMessage(e), StatusLevel.Error, null)
        }
    }
}
