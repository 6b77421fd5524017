package app.sayit.tasks

import androidx.compose.runtime.MutableLongState as c1_2

/**
 * Body of several suspend lambdas that share one class: [lambdaId] selects the body that runs
 * and [completion] holds the object that body works on.
 */
@Suppress("unused", "PropertyName", "SpellCheckingInspection")
class StateActionCoroutine(
    @JvmField val subject: Any?,
    continuation: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val lambdaId: Int
) : a7.KotlinSuspendLambda(2, continuation), j7.e_2<Any?, Any?, Any?> {
    /**
     * Resume state of the running body. 0 means not yet started and 1 means resumed after a
     * suspension (body 20 uses 2). Any other value makes q throw.
     */
    @JvmField
    var label = 0

    // The Kotlin forms of a7.j_2's mapping: invokeSuspend runs q (a failed resume throws here, as
    // q's first step would) and create builds through n.
    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.getOrThrow())

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        n(value, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>


    /**
     * Every invocation runs on a fresh instance from n, so label always starts at 0 and a previous
     * run's state is never reused.
     */
    override fun h(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
        val parentContinuation = continuation as kotlin.coroutines.Continuation<Any?>
        return when (lambdaId) {
            // These bodies never complete normally, so the caller always sees a suspension.
            5, 10, 18 -> {
                (n(coroutineScope, parentContinuation) as StateActionCoroutine).q(u6.b0_2.a)
                // Whatever q returned for these bodies is discarded.
                z6.a_2.COROUTINE_SUSPENDED
            }

            else -> (n(coroutineScope, parentContinuation) as StateActionCoroutine).q(u6.b0_2.a)
        }
    }

    /**
     * Builds the per-invocation instance. The cast must match lambdaId, or a ClassCastException is
     * thrown here. Any id above 20 is treated as body 21.
     */
    fun n(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>?): kotlin.coroutines.Continuation<Any?> =
        when (lambdaId) {
            5 -> StateActionCoroutine(subject as c1_2, continuation, 5)
            else -> throw IllegalArgumentException("StateActionCoroutine has no body " + lambdaId + " in the build")
        }

    fun q(result: Any?): Any? {
        return when (lambdaId) {
            5 -> {
                // Labels 0 and 1 share one path, so each resume re-enters the loop and stores the
                // time again.
                if (label != 0 && label != 1) {
                    throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                u6.a_2.e(result)
                // Stores the current time every 200 ms until the delay suspends.
                do {
                    (subject as c1_2).longValue = System.currentTimeMillis()
                    label = 1
                } while (v7.y_2.k(200L, this) !== z6.a_2.COROUTINE_SUSPENDED)
                // Reached only after the delay suspended. Each resume repeats the store-then-delay
                // cycle.
                z6.a_2.COROUTINE_SUSPENDED
            }

            else -> throw IllegalArgumentException("StateActionCoroutine has no body " + lambdaId + " in the build")
        }
    }
}
