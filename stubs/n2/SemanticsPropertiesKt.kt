// Forwarder: n2.SemanticsPropertiesKt is androidx.compose.ui.semantics.SemanticsPropertiesKt; hands on to it.
package n2

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

object SemanticsPropertiesKt {
    // Role and LiveRegionMode values, in the order of their Int values
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
        Role.DropdownList, Role.ValuePicker, Role.Carousel)
    private val liveRegions = listOf(LiveRegionMode.Polite, LiveRegionMode.Assertive)

    @JvmStatic
    fun setContentDescription(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    @JvmStatic
    fun setStateDescription(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.stateDescription = value
    }

    /**
     * A role outside 0 to 8 throws IndexOutOfBoundsException here; the library's role setter takes
     * a Role, so it has no such case.
     */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }

    @JvmStatic
    fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = liveRegions[mode]
    }
}
