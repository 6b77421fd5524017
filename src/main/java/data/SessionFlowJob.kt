/*
 * Written from its callers (NotePanelsKt's note screen, over TaskRepository.changes with
 * transformLatest): for each account the repository follows, it emits one note's data from the
 * cache as it changes, kind 1 the note's summary (SessionSummary), kind 0 its stored detail
 * (DetailModel); a new account cancels the reads of the one before.
 */
package data

import app.sayit.work.TaskRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SessionFlowJob(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val repository: TaskRepository,
    private val id: String,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val ownerSub = value as String
        when (kind) {
            0 -> collector.emitAll(repository.observeDetail(ownerSub, id))
            else -> collector.emitAll(repository.observeNote(ownerSub, id))
        }
    }
}
