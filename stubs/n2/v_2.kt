// Forwarder: n2.v_2 is androidx.compose.ui.semantics.SemanticsPropertiesKt (build B's letters, the same as build A's n2.x_2); hands on to it through n2.SemanticsPropertiesKt.
package n2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

object v_2 {
    /** heading() */
    @JvmStatic
    fun b(receiver: SemanticsPropertyReceiver) = receiver.heading()

    /** contentDescription */
    @JvmStatic
    fun c(receiver: SemanticsPropertyReceiver, value: String) = SemanticsPropertiesKt.setContentDescription(receiver, value)

    /** liveRegion */
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, mode: Int) = SemanticsPropertiesKt.setLiveRegion(receiver, mode)

    /** role */
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, role: Int) = SemanticsPropertiesKt.setRole(receiver, role)
}
