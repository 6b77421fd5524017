@file:JvmName("QzKit")

package app.ui3

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.composed
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The UI kit's buttons, labels and rows that ComponentsKt hands the screens' calls on to. Colours
 * are ColorPalette's, sizes Dimens2's, text is set in Sora (AppFonts). Colours cross as packed
 * longs and sizes as floats, so that Java callers name the functions as they stand.
 */

private fun color(packed: Long) = Color(packed.toULong())

private fun kitStyle(size: Int, packed: Long, weight: FontWeight = FontWeight.Normal) =
    TextStyle(color = color(packed), fontSize = size.sp, fontWeight = weight, fontFamily = AppFonts.SoraFontFamily)

@Composable
private fun Modifier.pressable(enabled: Boolean, source: MutableInteractionSource?, onClick: () -> Unit): Modifier =
    clickable(source, LocalIndication.current, enabled = enabled, role = Role.Button, onClick = onClick)

/**
 * The full button. Primary fills with amber, Danger draws in the danger colour, others are outlined.
 * A disabled or loading button is dimmed and takes no clicks; a selected one sits on the selected
 * surface. No caller passes the tenth argument (always null).
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    style: ButtonStyle? = null,
    enabled: Boolean = true,
    fullWidth: Boolean = false,
    loading: Boolean = false,
    selected: Boolean = false,
    contentDescription: String? = null,
    unused: Any? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    val shape = RoundedCornerShape(Dimens2.radiusSmall.dp)
    val fill = when {
        style == ButtonStyle.Primary -> ColorPalette.amberColor
        selected -> ColorPalette.selectedColor
        else -> ColorPalette.raisedColor
    }
    val ink = when (style) {
        ButtonStyle.Primary -> ColorPalette.inkOnAmberColor
        ButtonStyle.Danger -> ColorPalette.dangerColor
        else -> ColorPalette.inkColor
    }
    val line = if (style == ButtonStyle.Danger) ColorPalette.dangerColor else ColorPalette.lineColor
    var m = modifier ?: Modifier
    if (fullWidth) m = m.fillMaxWidth()
    val active = enabled && !loading
    Box(
        m.alpha(if (active) 1f else 0.45f)
            .clip(shape)
            .background(color(fill), shape)
            .border(Dimens2.strokeWidth.dp, color(line), shape)
            .pressable(active, interactionSource, onClick)
            .semantics { if (contentDescription != null) this.contentDescription = contentDescription }
            .padding(horizontal = Dimens2.spaceL.dp, vertical = Dimens2.spaceM.dp),
        contentAlignment = Alignment.Center,
    ) {
        BasicText(text, style = kitStyle(15, ink, FontWeight.Medium))
    }
}

/**
 * A text-only action: amber text (danger colour when danger), dimmed and inert when disabled.
 * No caller sets bold; it sets the text in the semi-bold weight.
 */
@Composable
fun TextAction(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    danger: Boolean = false,
    bold: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
) {
    Box(
        (modifier ?: Modifier)
            .alpha(if (enabled) 1f else 0.45f)
            .clip(RoundedCornerShape(Dimens2.radiusSmall.dp))
            .pressable(enabled, interactionSource, onClick)
            .padding(horizontal = Dimens2.spaceS.dp, vertical = Dimens2.spaceXs.dp),
        contentAlignment = Alignment.Center,
    ) {
        BasicText(
            text,
            style = kitStyle(
                15,
                if (danger) ColorPalette.dangerColor else ColorPalette.amberColor,
                if (bold) FontWeight.SemiBold else FontWeight.Medium,
            ),
        )
    }
}

/**
 * A text action that copies: source gives the text (the settings' new token, a link code), which goes to
 * the clipboard, and the action reads copiedLabel for a moment after the tap.
 */
@Composable
fun CopyButton(source: () -> Any?, label: String, copiedLabel: String, modifier: Modifier?) {
    val clipboard = androidx.compose.ui.platform.LocalClipboardManager.current
    var copied by remember { androidx.compose.runtime.mutableStateOf(false) }
    androidx.compose.runtime.LaunchedEffect(copied) {
        if (copied) {
            kotlinx.coroutines.delay(1_500)
            copied = false
        }
    }
    TextAction(if (copied) copiedLabel else label, {
        clipboard.setText(androidx.compose.ui.text.AnnotatedString(source().toString()))
        copied = true
    }, modifier)
}

/**
 * A one-line text input: its label above, the placeholder while it is empty (the tokens panel's name).
 */
@Composable
fun TextInput(value: String, onValueChange: (String) -> Unit, label: String?, placeholder: String?, modifier: Modifier?) {
    androidx.compose.foundation.layout.Column(modifier ?: Modifier) {
        if (label != null) LabelText(label)
        androidx.compose.foundation.text.BasicTextField(
            value = value,
            onValueChange = onValueChange,
            singleLine = true,
            textStyle = kitStyle(15, ColorPalette.inkColor),
            decorationBox = { field ->
                Box {
                    if (value.isEmpty() && placeholder != null) BasicText(placeholder, style = kitStyle(15, ColorPalette.inkMutedColor))
                    field()
                }
            },
        )
    }
}

/** A line of text in the given size, weight and colour. */
@Composable
fun KitText(text: String, modifier: Modifier?, size: Int, packed: Long, weight: FontWeight) {
    BasicText(text, modifier ?: Modifier, style = kitStyle(size, packed, weight))
}

/** Small text in a colour; a colour of 0 (none given) is the muted ink. */
@Composable
fun LabelText(text: String, packed: Long = ColorPalette.inkMutedColor) {
    BasicText(text, style = kitStyle(13, if (packed == 0L) ColorPalette.inkMutedColor else packed))
}

/** A one-dp rule across the width in the given colour. */
@Composable
fun Divider(packed: Long) {
    Box(Modifier.fillMaxWidth().height(Dimens2.strokeWidth.dp).background(color(packed)))
}

/**
 * A row with the text and a check box on the right: the box fills with amber when checked; a tap
 * hands the opposite state to onChange.
 */
@Composable
fun SelectableRow(text: String, checked: Boolean, onChange: (Boolean) -> Unit, modifier: Modifier?, enabled: Boolean) {
    Row(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.45f)
            .clickable(enabled = enabled, role = Role.Checkbox) { onChange(!checked) }
            .padding(vertical = Dimens2.spaceS.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens2.gapMedium.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicText(text, Modifier.weight(1f), style = kitStyle(15, ColorPalette.inkColor))
        val shape = RoundedCornerShape(Dimens2.size4.dp)
        Box(
            Modifier.size(Dimens2.spacingLarge.dp)
                .border(Dimens2.strokeWidth.dp, color(if (checked) ColorPalette.amberColor else ColorPalette.grabColor), shape)
                .background(color(if (checked) ColorPalette.amberColor else 0L), shape),
        )
    }
}

/** A section's header: the title in small muted medium-weight text, and an optional count at the end. */
@Composable
fun SectionHeader(title: String, modifier: Modifier? = null, trailing: String? = null) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().padding(top = Dimens2.gapLarge.dp, bottom = Dimens2.spaceS.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens2.gapSmall.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicText(title, Modifier.weight(1f), style = kitStyle(13, ColorPalette.inkMutedColor, FontWeight.Medium))
        if (trailing != null) BasicText(trailing, style = kitStyle(13, ColorPalette.inkFaintColor))
    }
}

/**
 * A paragraph of body text; muted sets it in the muted ink (empty states, unconfirmed answers).
 * The fourth argument is passed by one caller only, and the code shows no effect of it.
 */
@Composable
fun Paragraph(text: String, modifier: Modifier? = null, muted: Boolean = false, flag: Boolean = false) {
    BasicText(
        text,
        modifier ?: Modifier,
        style = kitStyle(15, if (muted) ColorPalette.inkMutedColor else ColorPalette.inkBodyColor).copy(lineHeight = 24.sp),
    )
}

/**
 * The Compose TextStyle of the kit's text settings (app.ui3.TextStyle builds its paragraph style
 * here): packed colour, font size, weight, family, letter spacing, decoration (null for none),
 * alignment (Int.MIN_VALUE is unspecified) and line height, with no font padding and the line
 * height centred and untrimmed.
 */
@JvmName("paragraphStyle")
fun paragraphStyle(
    packed: Long, size: Long, weight: FontWeight, family: FontFamily, letterSpacing: Long,
    decoration: TextDecoration?, alignValue: Int, lineHeight: Long,
): TextStyle = TextStyle(
    color = color(packed),
    fontSize = TextUnit(size),
    fontWeight = weight,
    fontStyle = FontStyle.Normal,
    fontFamily = family,
    letterSpacing = TextUnit(letterSpacing),
    textDecoration = decoration,
    textAlign = TextAlign(alignValue),
    lineHeight = TextUnit(lineHeight),
    platformStyle = PlatformTextStyle(null, PlatformParagraphStyle()),
    lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
)

/**
 * A colour that moves to its target over 120 ms in the kit's ease (a list row's title as it is
 * pressed). The code's own version of it, ButtonComponentsKt.animatedColor, waits with that file.
 */
@Composable
fun animateColor(target: Long): State<Color> =
    animateColorAsState(color(target), tween(120, easing = Easings.ease), label = "qz-color")

/**
 * The pressed surface of a tappable row: while the source reports a press, the row is drawn on the
 * selected surface in a rounded shape of the given radius.
 */
fun pressHighlight(modifier: Modifier, source: MutableInteractionSource, radius: Float): Modifier =
    modifier.composed {
        val pressed by source.collectIsPressedAsState()
        if (pressed) Modifier.background(color(ColorPalette.selectedColor), RoundedCornerShape(radius.dp)) else Modifier
    }

/**
 * A live indicator's pulse: 1 at rest, dipping and coming back over an 1800 ms cycle that starts
 * offsetMillis into it; it stays at 1 while motion is reduced (ReducedMotion).
 */
@Composable
fun rememberPulse(offsetMillis: Int): State<Float> {
    if ((ReducedMotion.ReducedMotionLocal.current as Flag).enabled) return remember { mutableFloatStateOf(1f) }
    val phase = (offsetMillis % 1800 + 1800) % 1800
    return rememberInfiniteTransition(label = "qz-pulse").animateFloat(
        1f, 1f,
        infiniteRepeatable(keyframes { durationMillis = 1800; 0.6f at 900 using Easings.ease }, initialStartOffset = StartOffset(phase, StartOffsetType.FastForward)),
        label = "qz-pulse",
    )
}
