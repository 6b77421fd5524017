/*
 * Moved verbatim out of app.sayit.tasks.SuspendTask2 (its kind 5, which only BindingAction's variant
 * 3 creates): the calendar feed row's new-address button. It asks the server for a new feed address
 * (ApiClient.fetchCalendarToken, POST /api/calendar/token), shows it and tells the user the old one
 * stops working.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.chat.AppViewModel
import app.notes.reorganize.Localizer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp

class FeedAddressTask(
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? =
        run {
            val app = third as SayItApp
            val messages = fourth as AppViewModel
            val address = fifth as MutableState<Any?>
            // On failure the address is unchanged and no message is shown.
            runCatching {
                address.value = app.core.api.fetchCalendarToken().url
                messages.showMessage(
                    Localizer.pick(
                        "换了一条新地址，旧的不再能用",
                        "New address; the old one stops working"
                    )
                )
            }
            Unit
        }
}
