/*
 * Suspends, then flips a shared Boolean state: variant 0 waits 6000 ms and sets it true, while any
 * other variant acts only when the flag is already true, waiting 1800 ms before setting it false.
 */
package app.blink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DelayedFlagSetter(
    private val variant: Int,
    private val flag: MutableState<Boolean>,
) : j7.e_2<Any?, Any?, Any?> {
    /**
     * The build's BootEffects(flag, completion, variant), which the boot screen
     * (app.util.AppUtils.bootScreen) launches as its effect: variant 0 marks the network slow
     * after 6 s, which switches the screen's status line.
     */
    constructor(flag: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, variant: Int) :
        this(variant, flag)

    /** The effect as LaunchedEffect runs it: the suspend body below, on the effect's scope. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { invoke(scope as CoroutineScope) }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                delay(6000)
                flag.value = true
            }
            // The other variant (clear the flag after 1800 ms), which nothing creates, stands in
            // DelayedFlagSetterAppRoles.kt.
        }
    }
}
