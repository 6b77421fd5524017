@file:JvmName("QzKitParts")

package app.ui3

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import xyz.obvinex.sayit.R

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

/** The app's name as a word mark, in the kit's ink at the given text size. */
@Composable
@JvmName("Banner")
fun Banner(modifier: Modifier?, size: TextUnit) {
    BasicText(
        stringResource(R.string.app_name),
        modifier ?: Modifier,
        style = TextStyle(color = Color(ColorPalette.inkColor.toULong()), fontSize = size, fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.SoraFontFamily),
    )
}

/**
 * A confirmation dialog while visible: the title (in the danger colour for a dangerous one), the
 * body, then the dialog's own content (its buttons); a tap outside or back calls onDismiss.
 */
@Composable
fun ConfirmDialog(visible: Boolean, onDismiss: () -> Unit, title: String, body: String, danger: Boolean, content: @Composable () -> Unit) {
    if (!visible) return
    Dialog(onDismissRequest = onDismiss) {
        val shape = RoundedCornerShape(Dimens2.radiusSmall.dp)
        Column(
            Modifier.clip(shape).background(Color(ColorPalette.panelColor.toULong()), shape).padding(Dimens2.spaceL.dp),
            verticalArrangement = Arrangement.spacedBy(Dimens2.spaceM.dp),
        ) {
            KitText(title, null, 20, if (danger) ColorPalette.dangerColor else ColorPalette.inkColor, FontWeight.SemiBold)
            KitText(body, null, 15, ColorPalette.inkBodyColor, FontWeight.Normal)
            content()
        }
    }
}

/**
 * The same dialog with a form under the body (content, in a column) and its actions after it: the
 * help-improve dialog's switch and its Done button.
 */
@Composable
fun ConfirmDialog(visible: Boolean, onDismiss: () -> Unit, title: String, body: String, danger: Boolean,
    actions: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    ConfirmDialog(visible, onDismiss, title, body, danger) {
        Column(verticalArrangement = Arrangement.spacedBy(Dimens2.spaceM.dp)) {
            content()
            actions()
        }
    }
}

/**
 * A panel with a title row (title and a close button calling onClose), its text and content. On a
 * wide screen it is at most maxWidth wide; on a narrow one it takes the whole width.
 */
@Composable
fun Panel(title: String, text: String?, onClose: () -> Unit, modifier: Modifier?, wide: Boolean, maxWidth: Float, content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(Dimens2.radiusSmall.dp)
    val width = if (wide) Modifier.widthIn(max = maxWidth.dp) else Modifier.fillMaxWidth()
    Column(
        (modifier ?: Modifier).then(width).clip(shape).background(Color(ColorPalette.panelColor.toULong()), shape)
            .padding(Dimens2.spaceL.dp),
        verticalArrangement = Arrangement.spacedBy(Dimens2.spaceM.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            KitText(title, Modifier.weight(1f), 20, ColorPalette.inkColor, FontWeight.SemiBold)
            IconButton(IconType.Close, IconType.Close.iconName, onClose, null, null, true, null)
        }
        if (text != null) KitText(text, null, 15, ColorPalette.inkBodyColor, FontWeight.Normal)
        content()
    }
}

/**
 * The live recording panel: the status row, the elapsed time (read out as timeDescription), the
 * last peaks as bars (none when peaks is null), the hint, the actions, then the footer row. No
 * caller passes options.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SpeakLive(
    status: @Composable FlowRowScope.() -> Unit,
    time: String,
    timeDescription: String,
    peaks: List<Float>?,
    hint: String,
    actions: @Composable ColumnScope.() -> Unit,
    modifier: Modifier?,
    options: List<*>?,
    footer: (@Composable FlowRowScope.() -> Unit)?,
) {
    Column(
        (modifier ?: Modifier).fillMaxWidth().padding(Dimens2.spaceL.dp),
        verticalArrangement = Arrangement.spacedBy(Dimens2.spaceM.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(Dimens2.spaceM.dp)) { status() }
        KitText(time, Modifier.semantics { contentDescription = timeDescription }, 20, ColorPalette.inkColor, FontWeight.SemiBold)
        if (peaks != null) {
            val bar = Color(ColorPalette.waveformBar.toULong())
            Canvas(Modifier.fillMaxWidth().height(Dimens.size36.dp)) {
                val step = size.width / peaks.size
                peaks.forEachIndexed { i, peak ->
                    val h = size.height * peak.coerceIn(0f, 1f)
                    drawRect(bar, Offset(i * step + step / 4, (size.height - h) / 2), Size(step / 2, h))
                }
            }
        }
        KitText(hint, null, 13, ColorPalette.inkMutedColor, FontWeight.Normal)
        Column(verticalArrangement = Arrangement.spacedBy(Dimens2.spaceM.dp)) { actions() }
        if (footer != null) FlowRow { footer() }
    }
}

/**
 * A tappable row of a list: the title (in amber when emphasised) and an optional muted subtitle
 * below it. The two other flags of the callers show nothing that the callers tell of.
 */
@Composable
fun ListRow(title: String, modifier: Modifier?, subtitle: String?, emphasised: Boolean, onClick: () -> Unit) {
    Column(
        (modifier ?: Modifier).fillMaxWidth()
            .clickable(null, LocalIndication.current, role = Role.Button, onClick = onClick)
            .padding(horizontal = Dimens2.spaceL.dp, vertical = Dimens2.spaceM.dp),
    ) {
        KitText(title, null, 15, if (emphasised) ColorPalette.amberColor else ColorPalette.inkColor, FontWeight.Medium)
        if (subtitle != null) KitText(subtitle, null, 13, ColorPalette.inkMutedColor, FontWeight.Normal)
    }
}
