// Forwarder: drawing.DrawOps holds the static calls of androidx.compose.ui.graphics.drawscope (DrawScope.drawRect with a colour or a
// brush, DrawScope.drawCircle with a brush, DrawContext.size, DrawTransform.scale, Brush.radialGradient) with packed longs for
// colours, offsets and sizes; hands on to them. The trailing Int of each draw member is the default mask of the call: a set bit
// takes the member's default in that place.
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill

object DrawOps {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun isSet(mask: Int, bit: Int) = mask and (1 shl bit) != 0

    /** drawRect(color, topLeft, size) */
    @JvmStatic
    fun fillColor(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) {
        val origin = if (isSet(mask, 1)) Offset.Zero else offset(topLeft)
        val extent = if (isSet(mask, 2)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size)
        scope.drawRect(Color(color.toULong()), origin, extent)
    }

    /** drawRect(brush, topLeft, size, alpha, style) */
    @JvmStatic
    fun fillBrush(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val origin = if (isSet(mask, 1)) Offset.Zero else offset(topLeft)
        val extent = if (isSet(mask, 2)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size)
        scope.drawRect(brush, origin, extent, if (isSet(mask, 3)) 1f else alpha, if (isSet(mask, 4) || style == null) Fill else style)
    }

    /** drawCircle(brush, radius, center, alpha) */
    @JvmStatic
    fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long, alpha: Float, mask: Int) {
        scope.drawCircle(brush, if (isSet(mask, 1)) scope.size.minDimension / 2f else radius,
            if (isSet(mask, 2)) scope.center else offset(center), if (isSet(mask, 3)) 1f else alpha)
    }

    /** DrawContext.size, packed */
    @JvmStatic
    fun size(context: DrawContext): Long = context.size.packedValue

    /** DrawContext.size = packed */
    @JvmStatic
    fun setSize(context: DrawContext, size: Long) {
        context.size = size(size)
    }

    /** DrawTransform.scale(scaleX, scaleY, pivot) */
    @JvmStatic
    fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) {
        transform.scale(scaleX, scaleY, offset(pivot))
    }

    /** Brush.radialGradient(colorStops, center, radius): each stop a pair of Float and Color */
    @JvmStatic
    fun radialGradient(stops: Array<out u6.Pair<*, *>>, center: Long, radius: Float): Brush =
        Brush.radialGradient(*stops.map { (it.first as Float) to (it.second as Color) }.toTypedArray(), center = offset(center), radius = radius)
}
