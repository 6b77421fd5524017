/*
 * The variant of app.blink.DelayedFlagSetter other than 0 (clear the flag 1800 ms after it was
 * set), which nothing creates, moved out verbatim with the imports it alone uses; it names
 * style.ButtonVariant and Easings.standard, which no file declares. This file stays out of the build
 * (README).
 */
package app.blink

import style.ButtonVariant
import app.ui3.Easings

private suspend fun DelayedFlagSetterAppRoles(variant: Int, flag: androidx.compose.runtime.MutableState<Boolean>) {
        when (variant) {
            else -> {
                if (flag.value) {
                    val style: ButtonVariant = Easings.standard
                    delay(1800)
                    flag.value = false
                }
            }
        }
}
