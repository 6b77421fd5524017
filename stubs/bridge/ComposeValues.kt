// Bridge for the Java forwarders in stubs/: Compose functions that take value classes (Color, Dp, Role)
// have JVM names Java can't write (background-bw27NRU ...); these plain functions hand on to them.
@file:JvmName("ComposeValues")

package bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/** The boxed Color of a packed color value (nullable, so that Java gets the box, not the long). */
fun color(value: Long): Color? = Color(value.toULong())

/** The packed value of a boxed Color. */
fun colorValue(color: Any): Long = (color as Color).value.toLong()

/** DrawScope.size.minDimension (HoldAndDrawTask's QR code grid) */
fun minDimension(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Float = scope.size.minDimension

/** The boxed Dp of a dp value. */
fun dp(value: Float): Dp? = Dp(value)

/** The value of a boxed Dp. */
fun dpValue(dp: Any): Float = (dp as Dp).value

fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)

fun clickable(m: Modifier, interaction: MutableInteractionSource?, enabled: Boolean, label: String?, role: Int?, onClick: () -> Unit): Modifier =
    m.clickable(interaction, null, enabled, label, role?.let { role(it) }, onClick)

/** The Role whose value is the given int (Role's constructor is private). */
fun role(value: Int): Role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
    Role.DropdownList, Role.ValuePicker, Role.Carousel).first { it.hashCode() == value }

fun width(m: Modifier, width: Float): Modifier = m.width(Dp(width))
fun height(m: Modifier, height: Float): Modifier = m.height(Dp(height))
fun size(m: Modifier, size: Float): Modifier = m.size(Dp(size))
fun size(m: Modifier, width: Float, height: Float): Modifier = m.size(Dp(width), Dp(height))
fun widthIn(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(Dp(min), Dp(max))
fun heightIn(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(Dp(min), Dp(max))
fun padding(m: Modifier, all: Float): Modifier = m.padding(Dp(all))
fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical))
fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
fun offset(m: Modifier, x: Float, y: Float): Modifier = m.offset(Dp(x), Dp(y))
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

/** BoxWithConstraintsScope.maxWidth, in dp (Dp.Infinity when unbounded). */
fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value

/** BoxWithConstraintsScope.constraints, packed. */
fun constraints(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Long = scope.constraints.value

/** Constraints.hasBoundedWidth of packed constraints. */
fun hasBoundedWidth(constraints: Long): Boolean = androidx.compose.ui.unit.Constraints(constraints).hasBoundedWidth

/**
 * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
 * baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow) with its default mask
 * (bit n set: parameter n left at its default); colors and text units packed as longs.
 */
fun spanStyle(color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: androidx.compose.ui.text.style.TextGeometricTransform?, localeList: androidx.compose.ui.text.intl.LocaleList?,
    background: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?, shadow: androidx.compose.ui.graphics.Shadow?,
    mask: Int): androidx.compose.ui.text.SpanStyle {
    fun set(bit: Int) = mask and (1 shl bit) == 0
    return androidx.compose.ui.text.SpanStyle(
        color = if (set(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (set(1)) androidx.compose.ui.unit.TextUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
        fontWeight = if (set(2)) fontWeight else null,
        fontStyle = if (set(3)) fontStyle as androidx.compose.ui.text.font.FontStyle? else null,
        fontSynthesis = if (set(4)) fontSynthesis as androidx.compose.ui.text.font.FontSynthesis? else null,
        fontFamily = if (set(5)) fontFamily else null,
        fontFeatureSettings = if (set(6)) fontFeatureSettings else null,
        letterSpacing = if (set(7)) androidx.compose.ui.unit.TextUnit(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
        baselineShift = if (set(8)) baselineShift as androidx.compose.ui.text.style.BaselineShift? else null,
        textGeometricTransform = if (set(9)) textGeometricTransform else null,
        localeList = if (set(10)) localeList else null,
        background = if (set(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = if (set(12)) textDecoration else null,
        shadow = if (set(13)) shadow else null,
    )
}

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight), sizes in dp. */
fun imageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float) =
    androidx.compose.ui.graphics.vector.ImageVector.Builder(name, Dp(width), Dp(height), viewportWidth, viewportHeight)

/**
 * ImageVector.Builder.addPath(pathData, fill, stroke, strokeLineWidth) with its default mask (bit n set: parameter n
 * left at its default); a cap or join the mask keeps, which the build dropped as a constant, is round.
 */
fun addPath(builder: androidx.compose.ui.graphics.vector.ImageVector.Builder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>,
    fill: androidx.compose.ui.graphics.Brush?, stroke: androidx.compose.ui.graphics.Brush?, strokeWidth: Float, mask: Int) =
    builder.addPath(nodes, fill = fill, stroke = stroke, strokeLineWidth = if (mask and 0x80 != 0) 0f else strokeWidth,
        strokeLineCap = if (mask and 0x100 != 0) androidx.compose.ui.graphics.StrokeCap.Butt else androidx.compose.ui.graphics.StrokeCap.Round,
        strokeLineJoin = if (mask and 0x200 != 0) androidx.compose.ui.graphics.StrokeJoin.Miter else androidx.compose.ui.graphics.StrokeJoin.Round)

/** SolidColor(color), the color packed. */
fun solidColor(color: Long) = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

/** ColorFilter.tint(color, blendMode), the blend mode given by its int value (5: SrcIn). */
fun tint(color: Long, blendMode: Int): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(Color(color.toULong()),
        androidx.compose.ui.graphics.BlendMode.SrcIn.takeIf { it.hashCode() == blendMode } ?: androidx.compose.ui.graphics.BlendMode.SrcIn)

/** TextSelectionColors(handleColor, backgroundColor), colors packed. */
fun textSelectionColors(handle: Long, background: Long) =
    androidx.compose.foundation.text.selection.TextSelectionColors(Color(handle.toULong()), Color(background.toULong()))

/** FocusRequester.requestFocus() */
fun requestFocus(requester: androidx.compose.ui.focus.FocusRequester) {
    requester.requestFocus()
}

/** TextFieldValue(text) with the default selection and composition. */
fun textFieldValue(text: String) = androidx.compose.ui.text.input.TextFieldValue(text)

/** LayoutCoordinates.localPositionOf(source, offset) and LayoutCoordinates.size, packed as the code reads them. */
fun localPositionOf(coordinates: androidx.compose.ui.layout.LayoutCoordinates, source: androidx.compose.ui.layout.LayoutCoordinates, offset: Long): Long =
    coordinates.localPositionOf(source, androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))).let {
        (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL)
    }
fun layoutSize(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Long =
    (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)
