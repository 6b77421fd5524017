/*
 * Fills Compose state with one page of list items for a non-empty query, taking them from sessions
 * already in state, from sessionView or from loadRemote. Items are written before the listening
 * flag.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.cancellation.CancellationException
import app.chat.FindRoute
import app.chat.SessionUtils
import app.config2.ListItem
import app.config2.SessionSummary
import app.core2.AppContainer
import app.remote.ListFilter

/**
 * Fills [items] for [query] and sets [listening] according to where the items came from.
 */
class ItemLoader(
    private val repo: AppContainer,
    private val query: String,
    private val database: ListFilter,
    private val items: MutableState<List<ListItem>>,
    private val listening: MutableState<Boolean>,
    private val onListening: (Boolean) -> Unit,
    private val listType: State<List<SessionSummary>>,
    private val hasInitialFetchCompletedOnce: MutableState<Boolean>,
    private val forceRefresh: Boolean,
    private val search: Boolean,
    private val route: FindRoute,
) {

    suspend fun load() {
        // An empty query leaves items and listening unchanged and skips the final callback.
        if (query.isEmpty()) return
        if (search) {
            // Build the list from the sessions already held in state, without a network fetch.
            val cached = listType.value.filter {
                // Only sessions with no project ids that are not in progress are kept. A missing
                // summary becomes a blank string.
                it.projectIds.isEmpty() && !SessionUtils.isInProgress(it) }
                .map { ListItem(it.id, SessionUtils.displayTitle(it), null, it.capturedAt, emptyList(), null, null, it.summary ?: "", 0.0) }
            items.value = cached
            listening.value = true
            return
        }

        // sessionView is tried only after the initial fetch has completed once. Any throw from it
        // counts as no page, so control falls through to loadRemote.
        val filterPage = if (hasInitialFetchCompletedOnce.value) try {
            repo.sessions.sessionView(query, database, 20)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        } else null

        if (filterPage != null) {
            items.value = filterPage
            // Listening is false only when sessionView supplied the page. The remote path and the
            // search path set it true.
            listening.value = false
        } else {
            // Fall back to the remote query; a failure leaves an empty list.
            val remoteItems = try { repo.sessions.loadRemote(query, database, 20) } catch (e: CancellationException) { throw e } catch (_: Throwable) { null } ?: emptyList()
            items.value = remoteItems
            listening.value = true
        }

        // The search path returns early and never reaches this line, so the callback runs only
        // after one of the fetch paths.
        if (route.closeOnSelect && forceRefresh) onListening(false)
    }
}
