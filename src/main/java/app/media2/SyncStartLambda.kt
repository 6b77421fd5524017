/*
 * Starts sync work in a supplied scope, chosen by id. Case 0 runs a MediaJob through
 * Coroutines.runWithContext. Case 1 runs a JobBlock through NodeVisitor.runWithScope. Other ids
 * wrap the store in several lambdas and run them together as one SyncPipeline.
 */
package app.media2

import app.core.NodeVisitor
import app.net.MediaJob
import app.sayit.jobs.ComposeLambda2
import app.sayit.jobs.Defaults
import app.sayit.jobs.DispatchLambda2
import app.sayit.jobs.JobBlock
import app.sayit.jobs.MultiLambda
import app.sayit.jobs.SwitchSupplier
import app.sayit.jobs.SyncPipeline
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SyncStartLambda(val syncScope: Any?, val store: Any?, val id: Int) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    when (id) {
      0 -> Coroutines.runWithContext(MediaJob(syncScope as SyncScope, store as SyncStore, null, 1))
      1 -> NodeVisitor.runWithScope(syncScope as SyncScope, JobBlock(store as SyncStore, null, 3))
      else -> {
        val conf = SyncSuspend(store as SyncStore, 0)
        val dep = UtilLambda(store, 0)
        val controls = UtilLambda(store, 1)
        val dispatch = DispatchLambda2(5, store)
        val composed = ComposeLambda2(0, conf)
        val multi = MultiLambda(0, dep)
        val supplier = SwitchSupplier(0)
        val minDistance = Defaults.minDistance
        val offsetRef = Ref.LongRef()
        // A fresh LongRef is created on every invocation, so the pipeline's offset starts at its
        // default each time rather than carrying over between runs.
        NodeVisitor.runWithScope(syncScope as SyncScope, SyncPipeline(supplier, offsetRef, null, composed, dispatch, controls, multi, null))
      }
    }
    return Unit
  }
}
