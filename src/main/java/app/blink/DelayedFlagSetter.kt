/*
 * Suspends, then flips a shared Boolean state: variant 0 waits 6000 ms and sets it true, while any
 * other variant acts only when the flag is already true, waiting 1800 ms before setting it false.
 */
package app.blink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import state.MutableState2
import style.ButtonVariant
import app.ui3.Easings

class DelayedFlagSetter(
    private val variant: Int,
    private val flag: MutableState2<Boolean>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                delay(6000)
                flag.value = true
            }
            else -> {
                if (flag.value) {
                    val style: ButtonVariant = Easings.standard
                    delay(1800)
                    flag.value = false
                }
            }
        }
    }
}
