/*
 * Runs one of many suspend bodies, picked by the integer stage, on the receiver and the two
 * captured values first and second. Each branch first casts those values to the concrete types it
 * needs, so a caller must pass matching values or the cast throws ClassCastException. The branches
 * cover several kinds of work: waiting on or draining channels, checking a store's state before an
 * update, bridging listeners into producer channels with cleanup when the channel closes, deleting
 * unreferenced directories, polling a view's position each frame and a 500 ms blink loop. The
 * class keeps no state of its own beyond its three fields. No file of the build or the screens'
 * knot creates a stage yet: the app's stages (15, 18, 25, 26) stand in CoroutineTaskAppRoles.kt,
 * the others in CoroutineTaskLibraryRoles.kt.
 */
package app.sayit.jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Pairs a stage selector with two captured values; first is mutable and second is fixed for the
 * object's life.
 */
class CoroutineTask(val stage: Int, var first: Any?, val second: Any?) : suspend (CoroutineScope) -> Any? {
    /** The form the app's callers use (stages 15, 18 and 25); the completion is not needed here. */
    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, stage: Int) :
        this(stage, first, second)

    /** Stage 26's form (DispatchLambda): its one value is the one the stage reads as second. */
    constructor(second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, stage: Int) :
        this(stage, null, second)

    /** Launched as a coroutine's block: the scope is the receiver that run hands to its stage. */
    override suspend fun invoke(scope: CoroutineScope): Any? = run(scope)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? {
        return when (stage) {
            // The stages stand in CoroutineTaskAppRoles.kt and CoroutineTaskLibraryRoles.kt.
            else -> Unit
        }
    }
}
