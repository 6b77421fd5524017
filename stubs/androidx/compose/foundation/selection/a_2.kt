// Forwarder: androidx.compose.foundation.selection.a_2 is SelectableKt + ToggleableKt (R8 merged statics, kept package);
// hands on to them (in Kotlin: their Role parameter is a value class, so Java can't name them).
@file:JvmName("a_2")

package androidx.compose.foundation.selection

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** selectable(selected, interactionSource, indication = null, enabled = true, role, onClick) */
@JvmName("a") fun a_2_a(modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, role: Role?, onClick: () -> Unit): Modifier =
    modifier.selectable(selected, interactionSource, null, true, role, onClick)

/** toggleable(value, interactionSource, indication = null, enabled, role, onValueChange) */
@JvmName("b") fun a_2_b(modifier: Modifier, value: Boolean, interactionSource: MutableInteractionSource?, enabled: Boolean, role: Role?,
      onValueChange: (Boolean) -> Unit): Modifier =
    modifier.toggleable(value, interactionSource, null, enabled, role, onValueChange)
