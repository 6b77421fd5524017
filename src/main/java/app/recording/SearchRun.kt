/*
 * The search runner of the find screen, moved out of RecordingExport.kt (R8 had put it in that
 * file's class): it runs the search and publishes its result or error.
 */
package app.recording

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.chat.FindRoute
import app.core2.AppContainer
import app.errors.UserErrorText
import app.remote.ErrorMessages
import app.remote.ListFilter
import app.ui.UiStrings

/** Runs the search and publishes its result or error; the loading flag is cleared in every case. */
suspend fun runSearch(
    container: AppContainer,
    query: String,
    filter: ListFilter,
    refresh: Boolean,
    strings: UiStrings,
    result: MutableState<FindRoute?>,
    errorDetails: MutableState<String?>,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    try {
        result.value = container.taskRepository.api.search(query, filter, refresh)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Two messages are kept: technical details from the exception and localized text for the
        // user.
        errorDetails.value = ErrorMessages.describe(e)
        errorMessage.value = UserErrorText.from(strings.resources(), e)
    } finally {
        loading.value = false
    }
}
