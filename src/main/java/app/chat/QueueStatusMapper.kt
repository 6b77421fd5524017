/*
 * Kind 4 of app.core2.ValueMapper, moved here verbatim (AppViewModel creates it, through
 * ViewModelSources.queueStatus): maps each list of OutboxItem the captures flow delivers to the
 * outbox's QueueStatus counts and forwards it to the next collector.
 */
package app.chat

import app.capture.OutboxItem
import app.capture.QueueStatus
import kotlinx.coroutines.flow.FlowCollector

class QueueStatusMapper(next: FlowCollector<Any?>) : FlowCollector<Any?> {
  @JvmField val next: FlowCollector<Any?> = next

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
            val items = value as List<OutboxItem>
            val total = items.size
            // Each count is a separate pass over the list, so an item falls into at most one
            // status bucket, while flagged is counted independently of status. For example,
            // statuses preparing, waiting (blocked) and waiting give total 3, preparing 1, waiting
            // 2 and blockedWaiting true.
            val preparing = items.count { item ->
                item.state == "preparing"
            }
            val waiting = items.count { item ->
                item.state == "waiting"
            }
            val uploading = items.count { item ->
                item.state == "uploading"
            }
            val rejected = items.count { item ->
                item.state == "rejected"
            }
            val flagged = items.count { item ->
                item.awaitingLogin
            }
            val blockedWaiting = items.any { item ->
                item.state == "waiting" && item.offline
            }
            next.emit(QueueStatus(total, preparing, waiting, uploading, rejected, flagged, blockedWaiting))
  }
}
