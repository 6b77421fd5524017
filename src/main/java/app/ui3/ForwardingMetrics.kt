package app.ui3

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Delegates every member to base except the minimum touch target size.
 */
class ForwardingMetrics(@JvmField val base: ViewConfiguration) : ViewConfiguration by base {
    // Square size built from the app's touch target dimension instead of the base value.
    override val minimumTouchTargetSize: DpSize
        get() {
            val touchTargetSize = Sizes.touchTargetSize
            return DpSize(touchTargetSize.dp, touchTargetSize.dp)
        }
}
