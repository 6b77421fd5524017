// Forwarder: app.media2.SemanticsHelpers is androidx.compose.ui.semantics.SemanticsPropertiesKt
// (SemanticsReceiver its SemanticsPropertyReceiver); hands on to it.
package app.media2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility

typealias SemanticsReceiver = SemanticsPropertyReceiver

object SemanticsHelpers {
    @JvmStatic
    fun setDescription(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    @JvmStatic
    fun hide(receiver: SemanticsPropertyReceiver) {
        receiver.hideFromAccessibility()
    }
}
