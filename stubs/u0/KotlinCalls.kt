// Forwarder helper: the Compose calls whose JVM names Java can't spell (value classes, mangled names such as
// Updater.set-impl); the Java forwarders of stubs/ and a few rewritten lines hand on to the real library through it.
@file:JvmName("KotlinCalls")

package u0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Updater(composer).set(value, setter): the node-property update of ComposeNode/Layout. */
fun <T, V> updaterSet(composer: Composer, value: V, setter: T.(V) -> Unit) = Updater<T>(composer).set(value, setter)

/** ColorFilter.tint(color, blendMode) (BlendModeColorFilter) */
fun tint(color: Long, blendMode: Int): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(Color(color.toULong()), androidx.compose.ui.graphics.BlendMode(blendMode))

/** BoxWithConstraintsScope.maxWidth and .constraints (value classes) */
fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value
fun constraints(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Long = scope.constraints.value

/** Density.toDp(px) */
fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }

/** DrawScope.size (packed), roundToPx(dp), drawRect(brush, topLeft, size, alpha) and a LinearGradient brush */
fun size(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Long = scope.size.packedValue
fun roundToPx(density: androidx.compose.ui.unit.Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }
fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: androidx.compose.ui.graphics.Brush,
             topLeft: Long, size: Long, alpha: Float) =
    scope.drawRect(brush, offset(topLeft), androidx.compose.ui.geometry.Size(Float.fromBits((size ushr 32).toInt()),
        Float.fromBits(size.toInt())), alpha)
fun linearGradient(start: Long, end: Long, colors: List<Color>, stops: List<Float>?): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.LinearGradient(colors, stops, offset(start), offset(end), androidx.compose.ui.graphics.TileMode.Clamp)
private fun offset(packed: Long) =
    androidx.compose.ui.geometry.Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** TextSelectionColors(handleColor, backgroundColor) */
fun textSelectionColors(handleColor: Long, backgroundColor: Long) =
    androidx.compose.foundation.text.selection.TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))

/** BitmapPainter(image, srcSize = size) and its filterQuality */
fun bitmapPainter(image: androidx.compose.ui.graphics.ImageBitmap, size: Long) =
    androidx.compose.ui.graphics.painter.BitmapPainter(image, androidx.compose.ui.unit.IntOffset.Zero,
        androidx.compose.ui.unit.IntSize((size ushr 32).toInt(), size.toInt()))
fun setFilterQuality(painter: androidx.compose.ui.graphics.painter.BitmapPainter, filterQuality: Int) {
    painter.filterQuality = androidx.compose.ui.graphics.FilterQuality(filterQuality)
}
