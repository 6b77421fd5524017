/*
 * Fetches one value into a Compose state: index 0 stores the calendar feed URL, and any other
 * index stores the Telegram link code. Any exception from either request is turned into a message
 * and shown through the editor view model with an error tone.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.model.TelegramLinkCode
import app.remote.CalendarFeedInfo
import app.remote.ErrorMessages
import app.ui3.StatusTone
import app.recording.ui.EditorViewModel
import xyz.obvinex.sayit.SayItApp

class LoadStateTask(private val app: SayItApp, private val target: MutableState<Any?>, private val notifier: EditorViewModel, private val index: Int) {
    suspend fun run() {
        try {
            when (index) {
                0 -> {
                    val info: CalendarFeedInfo = app.core.apiClient.fetchCalendarToken()
                    target.value = info.url
                    return
                }
                else -> {
                    val code: TelegramLinkCode = app.core.apiClient.fetchTelegramLinkCode()
                    target.value = code
                    return
                }
            }
        } catch (err: Throwable) {
            // After a failure the state keeps its previous value.
            val msg = ErrorMessages.errorMessage(err)
            notifier.showMessage(msg, StatusTone.Error, null)
        }
    }

}
