/*
 * The stages of app.sayit.jobs.CoroutineTask that nothing in the build or the screens' knot
 * creates, moved here verbatim: 15 (a text field's pointer-input loop, which only
 * app.media2.MediaFileTask's case 0 starts, and nothing creates that case), 18 (a failed download
 * id's cleanup), 25 (a SayItApp service hand-off, created only by the left-out
 * app/ui2/SettingsActions.java) and 26 (a set computed on the main dispatcher, created only by the
 * moved DispatchLambda kind 26). Each joins CoroutineTask.kt again once a file creates it and its
 * classes compile; until then this file stays out of the build (README).
 */
/*
 * Runs one of many suspend bodies, picked by the integer stage, on the receiver and the two
 * captured values first and second. Each branch first casts those values to the concrete types it
 * needs, so a caller must pass matching values or the cast throws ClassCastException. The branches
 * cover several kinds of work: waiting on or draining channels, checking a store's state before an
 * update, bridging listeners into producer channels with cleanup when the channel closes, deleting
 * unreferenced directories, polling a view's position each frame and a 500 ms blink loop. The
 * class keeps no state of its own beyond its three fields. This file keeps the stages the app
 * creates (15, 18, 25, 26); the others stand in CoroutineTaskLibraryRoles.kt.
 */
package app.sayit.jobs

import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import xyz.obvinex.sayit.SayItApp

/**
 * Pairs a stage selector with two captured values; first is mutable and second is fixed for the
 * object's life.
 */
class CoroutineTaskAppRoles(val stage: Int, var first: Any?, val second: Any?) : suspend (CoroutineScope) -> Any? {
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
            15 -> {
                val handler = i0.w_2(second as t0.r0_2, 1)
                val config: a0.l2_2 = a0.x2_2.a
                // Because the block runs in coroutineScope, this stage returns only after every
                // child coroutine the block launches has finished.
                coroutineScope(a0.u2_2(first as z1.x_2, config, null, null, handler, null, 0) as suspend (Any?) -> Unit)
                Unit
            }
            18 -> {
                val manager = first as c1.m_2
                val id = second as String
                try {
                    (manager.b as la.y1_2).b0(id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    synchronized(manager.i) {
                        (manager.k as HashSet<String>).remove(id)
                    }
                }
                Unit
            }
            25 -> {
                (first as SayItApp).a().p.p(e1.q_2(second as j7.c_2, 1))
                Unit
            }
            26 -> {
                val state = second as u0.x0_2
                // The set is computed on the main dispatcher and written into state once
                // withContext returns.
                val value = withContext(Dispatchers.Main, d4.h1_2(2, null, 2) as suspend (Any?) -> Set<*>)
                state.setValue(value)
                Unit
            }
            else -> throw IllegalArgumentException("Unknown stage $stage")
        }
    }
}
