/*
 * Forwards one of several observation flows for a user to a collector, choosing it by a fixed
 * integer variant. The flows come either from the cache or from userData.
 */
package app.sayit.work

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class DatabaseRefresher(
  private val store: TaskRepository,
  private val variant: Int,
) {
  // Emits the flow selected by [variant] for the user [sub].
  suspend fun refresh(collector: FlowCollector<Any?>, sub: String) {
    // Variants 0 to 5 pick specific flows, and any other value, including negatives, falls to
    // observeCacheMeta. emitAll keeps collecting until the chosen flow completes.
    when (variant) {
      0 -> collector.emitAll(store.cache.observeSessionsWithDocs(sub))
      1 -> collector.emitAll(store.cache.observeSessions(sub))
      2 -> collector.emitAll(store.cache.observeProjects(sub))
      3 -> collector.emitAll(store.cache.observeDocs(sub))
      4 -> collector.emitAll(store.userData.observeCommands(sub))
      5 -> collector.emitAll(store.userData.observeCommandIds(sub))
      else -> collector.emitAll(store.cache.observeCacheMeta(sub))
    }
  }
}
