/*
 * Written from its caller (RecordScreensKt.ScreenLayer, the find screen): the effect that runs the
 * search each time the text, the notebook, the connection or the route's ask flag changes. The
 * "unfiled" query lists the notes in no notebook from the notes at hand; online, the server's search
 * (ApiClient.search, scoped to the notebook) gives the hits; offline, or when the server can't be
 * reached, the notes at hand are searched (their title, summary and preview) and the screen says so
 * ("Offline: searched this device only"). A route opened to ask (FindRoute.ask) asks at once when
 * asking is allowed, through the screen's ask callback (LoaderLambda).
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.FindRoute
import app.chat.NoteUtilsKt
import app.config2.SessionSummary
import app.core2.AppContainer
import app.model.SearchHit
import app.remote.ListFilter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

class LoadAction(
    private val text: String,
    private val unfiled: Boolean,
    private val route: FindRoute,
    private val askAllowed: Boolean,
    private val loader: j7.c_2<Any?, Any?>,
    private val recordsState: State<Any?>,
    private val hitsState: MutableState<Any?>,
    private val offlineState: MutableState<Any?>,
    private val onlineState: MutableState<Any?>,
    private val container: AppContainer,
    private val openItem: ListFilter?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : j7.e_2<Any?, Any?, Any?> {

    /** LaunchedEffect's block: p1 is its CoroutineScope, p2 the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { load() }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun load() {
        @Suppress("UNCHECKED_CAST")
        val records = recordsState.value as List<SessionSummary>
        if (unfiled) {
            // The same notes the Projects section counts on its unfiled row: no notebook, not in progress.
            hitsState.value = records.filter { it.projectIds.isEmpty() && !NoteUtilsKt.isInProgress(it) }.map { hitOf(it) }
            offlineState.value = false
        } else if (text.isNotBlank()) {
            if (onlineState.value as Boolean) {
                try {
                    hitsState.value = container.api.search(text, openItem ?: ListFilter(null), SEARCH_LIMIT)
                    offlineState.value = false
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    searchHere(records)
                }
            } else {
                searchHere(records)
            }
        }
        if (route.ask && askAllowed) {
            loader.invoke(false)
        }
    }

    /** The search on this device: the notes at hand in the notebook whose texts hold the query. */
    private fun searchHere(records: List<SessionSummary>) {
        val query = text.trim()
        val scope = openItem?.project
        hitsState.value = records.filter { record ->
            (scope == null || record.projectIds.contains(scope)) &&
                listOf(record.title, record.summary, record.preview).any { it != null && it.contains(query, ignoreCase = true) }
        }.map { hitOf(it) }
        offlineState.value = true
    }

    @Suppress("UNCHECKED_CAST")
    private fun hitOf(record: SessionSummary) = SearchHit(
        record.id, record.title, record.kind, record.capturedAt, record.projectIds as List<String>,
        null, null, record.summary ?: record.preview, 0.0,
    )

    private companion object {
        /** The hits asked of the server (the API stand-in's default). */
        const val SEARCH_LIMIT = 20
    }
}
