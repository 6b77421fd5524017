/*
 * Turns stored clip records into session summaries before passing them on. Mode 0 handles a single
 * nullable record. Every other mode handles a whole list.
 */
package app.store

import app.model.SessionSummary
import kotlinx.coroutines.flow.FlowCollector

/** Maps one record (mode 0) or a list of records to session summaries and forwards them. */
internal class ItemMapCollector(
    val downstream: FlowCollector<Any?>,
    val repository: Repository,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val record = value as ClipRecord?
                val session = if (record != null) {
                    repository.toSummary(record, repository.clock())
                } else {
                    null
                }
                downstream.emit(session)
            }
            else -> {
                val itm = value as List<ClipRecord>
                // The clock is read once per list, so every summary in one emission is computed
                // against the same time.
                val now = repository.clock()
                val itemSession: List<SessionSummary> = itm.map { repository.toSummary(it, now) }
                downstream.emit(itemSession)
            }
        }
    }
}
