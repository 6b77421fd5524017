/*
 * Written from its caller (it was missing): the suspend lambda group the build named
 * app.sayit.jobs.n_2, of which MultiTask kind 11 creates kind 5, the Stop button of the calendar
 * feed address in TokenSection (J29). It turns the feed off on the server
 * (ApiClient.deleteCalendarToken, DELETE /api/calendar/token) and clears the address state that
 * the row's Copy address and Replace buttons show. On failure the address keeps its value, as
 * FeedAddressTask leaves it.
 */
package app.sayit.jobs

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp

class n_2(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> {
                val app = first as SayItApp
                @Suppress("UNCHECKED_CAST")
                val address = second as MutableState<Any?>
                try {
                    app.core.apiClient.deleteCalendarToken()
                    address.value = null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
            }
            else -> throw IllegalArgumentException("n_2 has no kind $kind")
        }
    }
}
