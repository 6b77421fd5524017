/*
 * Exposes the current value of a state cell seeded with initialValue. On collect it checks each
 * item and then always sends collector a ResultCheck with that value and whether the coroutine is
 * still active.
 */
package app.session

import kotlin.coroutines.coroutineContext

class CheckedStateFlow(
    val items: List<Any?>,
    initialValue: Any?,
    val config: Config,
    lock: BiometricLock?,
    val collector: j7.c_2,
    owner: g4.o_2?,
) : u0.i2<Any?> {
    val state: u0.f1_2<Any?> = u0.x_2.t(initialValue)
    override val value: Any?
        get() = state.value

    var first = true

    // Goes through the items, then always reports the current value and whether the coroutine is still active.
    suspend fun collect() {
        try {
            for (index in items.indices) {
                // A null item throws NullPointerException here, but the finally block still
                // reports before the exception propagates.
                items[index]!!
            }
        } finally {
            val active = v7.y_2.v(coroutineContext)
            first = false
            collector.j(ResultCheck(state.value, active))
        }
    }
}
