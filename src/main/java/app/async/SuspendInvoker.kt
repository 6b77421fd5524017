/*
 * Reduces several statuses to one and emits it to a flow collector.
 */
package app.async

import kotlinx.coroutines.flow.FlowCollector

class SuspendInvoker {
	// Emits the first status that isn't idle, or idle when every status is idle
	suspend fun invoke(collector: FlowCollector<Status>, values: Array<Status>) {
		// An empty array also yields idle.
		val status: Status = values.firstOrNull { value-> value!=IdleStatus } ?: IdleStatus
		collector.emit(status)
	}
}
