/*
 * Launches two coroutines per call: one timed by the velocity's packed value, then one applying
 * the Boolean from state.process(). process runs synchronously in between, and invoke returns
 * without waiting for either job.
 */
package app.media2

import app.sayit.jobs.SyncState
import app.sayit.jobs.TimedJobBlock
import app.sync.SyncApply
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncEventLambda(val scope: CoroutineScope, val repo: MutableState2, val clock: FlowHolder) : suspend (SyncState, Velocity) -> Any? {
  override suspend fun invoke(state: SyncState, maxVal: Velocity): Any? {
    val timestamp = maxVal.packedValue
    scope.launch(block = TimedJobBlock(repo, timestamp, clock, null, 1))
    val ready = state.process() as Boolean
    scope.launch(block = SyncApply(repo, ready, clock, null, 1))
    return Unit
  }
}
