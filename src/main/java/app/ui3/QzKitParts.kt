@file:JvmName("QzKitParts")

package app.ui3

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/*
 * The bodies of the UI kit's composables that ComponentsKt keeps its restart groups for (written
 * from their callers, with the kit's colours and sizes as QzKit uses them).
 */

/**
 * An icon in a tappable square: the label is its description, a checked one sits on the selected
 * surface, a pressed one on the inset surface; a disabled one is dimmed and takes no taps.
 */
@Composable
fun IconButton(
    icon: IconType,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier?,
    checked: Boolean?,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val pressed by source.collectIsPressedAsState()
    val fill = when {
        checked == true -> ColorPalette.selectedColor
        pressed -> ColorPalette.insetColor
        else -> ColorPalette.raisedColor
    }
    val shape = RoundedCornerShape(Dimens2.radiusSmall.dp)
    Box(
        (modifier ?: Modifier).size(Dimens.size36.dp)
            .alpha(if (enabled) 1f else 0.45f)
            .clip(shape)
            .background(Color(fill.toULong()), shape)
            .clickable(source, LocalIndication.current, enabled = enabled, role = Role.Button, onClick = onClick)
            .semantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) {
        // IconType names the same icons as QzIcon; 0xa: modifier and size take the defaults.
        QzIcons.drawQzIcon(QzIcon.valueOf(icon.name), null, ColorPalette.inkColor, 0f, currentComposer, 0, 0xa)
    }
}
