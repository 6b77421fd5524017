/*
 * Runs two repository calls on the container's aggregator for the route's id; runCatching swallows
 * any exception, and the results are discarded.
 */
package app.items

import app.chat.RecordRoute
import app.core2.AppContainer

/**
 * Repository calls for the record of [route]; failures are caught and ignored.
 */
class RemoveItemJob(
    private val container: AppContainer,
    private val route: RecordRoute
) {
    private val repository = container.aggregator
    private val itemRef = route.id

    suspend fun getSessionStep() {
        runCatching {
            repository.getSession(itemRef)
        }
    }

    suspend fun observeStep() {
        runCatching {
            repository.observe(itemRef)
        }
    }
}
