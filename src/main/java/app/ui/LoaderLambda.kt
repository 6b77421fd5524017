/*
 * Written from its caller (RecordScreensKt.ScreenLayer, the find screen): the ask callback that the
 * answer card's buttons run (AnswerCardContent through AskAction; the argument is true to ask from
 * general knowledge). Like build B's twin (app/chat/LoadingLaunchLambda.java) it turns asking on
 * and drops the old error before it launches; the launched part asks the server (ApiClient.askQuestion,
 * scoped to the search's notebook) and sets the answer, or the error's message and its error id
 * (ErrorReporter.reportError with the route's path, as AppViewModel.reportError does), which the card
 * shows through PageScreensKt.ErrorScreen; asking goes off in every case.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.chat.FindRoute
import app.config2.ConsentSerializer
import app.core2.AppContainer
import app.diag.ErrorReporter
import app.model.AskAnswer
import app.remote.ErrorMessages
import app.remote.ListFilter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoaderLambda(
    private val scope: CoroutineScope,
    private val askingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val container: AppContainer,
    private val text: String,
    private val openItem: ListFilter?,
    private val route: FindRoute,
    private val answerState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
) : j7.c_2<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val general = p1 as Boolean
        askingState.value = true
        errorState.value = null
        pendingState.value = null
        scope.launch {
            try {
                val reply = container.api.askQuestion(text, openItem, general)
                answerState.value = ConsentSerializer.json.decodeFromJsonElement(AskAnswer.Companion.serializer(), reply) as AskAnswer
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errorState.value = ErrorMessages.errorMessage(e)
                pendingState.value = ErrorReporter.reportError(route.path(), e)
            } finally {
                askingState.value = false
            }
        }
        return Unit
    }
}
