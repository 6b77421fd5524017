/*
 * The code and address rows' fetch that BindingAction starts as LinkCodeTask, written from its callers:
 * index 1 is the Telegram row's "Get a code" (GET /api/telegram/link-code; the row then shows the code
 * to copy), index 0 the calendar feed row's "Create one" (POST /api/calendar/token; the row then shows
 * the feed address). As with the feed's new-address task, a failed call leaves the row as it was.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.chat.AppViewModel
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp
import kotlin.coroutines.Continuation

class LinkCodeTask(
    private val app: SayItApp,
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") session: AppViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = state as MutableState<Any?>
        runCatching {
            holder.value = if (index == 1) app.core.api.fetchTelegramLinkCode() else app.core.api.fetchCalendarToken().url
        }
    }
}
