// Forwarder: n2.x_2 is androidx.compose.ui.semantics.SemanticsPropertiesKt (build A's letters); hands on to it through n2.SemanticsPropertiesKt.
package n2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected

object x_2 {
    /** heading() */
    @JvmStatic
    fun b(receiver: SemanticsPropertyReceiver) = receiver.heading()

    /** contentDescription */
    @JvmStatic
    fun c(receiver: SemanticsPropertyReceiver, value: String) = SemanticsPropertiesKt.setContentDescription(receiver, value)

    /** liveRegion */
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, mode: Int) = SemanticsPropertiesKt.setLiveRegion(receiver, mode)

    /** stateDescription */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, value: String) = SemanticsPropertiesKt.setStateDescription(receiver, value)

    /** role */
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, role: Int) = SemanticsPropertiesKt.setRole(receiver, role)

    /** selected */
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, selected: Boolean) {
        receiver.selected = selected
    }
}
