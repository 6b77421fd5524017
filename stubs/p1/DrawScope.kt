// Forwarder: p1.DrawScope holds the static calls of androidx.compose.ui.graphics.drawscope.DrawScope (drawRoundRect, drawCircle, drawRect, toPx, size) with packed longs for colours, offsets and sizes; hands on to it.
// The trailing Int of each draw member is the default mask of the call: a set bit takes the member's default in that place.
package p1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

object DrawScope {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun isSet(mask: Int, bit: Int) = mask and (1 shl bit) != 0

    @JvmStatic
    fun toPx(scope: RealDrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    @JvmStatic
    fun getSize(scope: RealDrawScope): Long = scope.size.packedValue

    @JvmStatic
    fun minDimension(size: Long): Float = size(size).minDimension

    @JvmStatic
    fun colorValue(color: Any?): Long = (color as Color).value.toLong()

    @JvmStatic
    fun stroke(width: Float): Stroke = Stroke(width)

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha) */
    @JvmStatic
    fun G(scope: RealDrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, alpha: Float, mask: Int) {
        val origin = if (isSet(mask, 1)) Offset.Zero else offset(topLeft)
        val extent = if (isSet(mask, 2)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size)
        val radius = if (isSet(mask, 3)) CornerRadius.Zero else offset(cornerRadius).let { CornerRadius(it.x, it.y) }
        scope.drawRoundRect(Color(color.toULong()), origin, extent, radius, if (isSet(mask, 4) || style == null) Fill else style,
            if (isSet(mask, 5)) 1f else alpha)
    }

    /** drawRoundRect, under its other build's letter */
    @JvmStatic
    fun E(scope: RealDrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, alpha: Float, mask: Int) =
        G(scope, color, topLeft, size, cornerRadius, style, alpha, mask)

    /** drawCircle(color, radius, center, alpha, style) */
    @JvmStatic
    fun P(scope: RealDrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawCircle(Color(color.toULong()), if (isSet(mask, 1)) scope.size.minDimension / 2f else radius,
            if (isSet(mask, 2)) scope.center else offset(center), if (isSet(mask, 3)) 1f else alpha,
            if (isSet(mask, 4) || style == null) Fill else style)
    }

    /** drawCircle, under its other build's letter */
    @JvmStatic
    fun M(scope: RealDrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, mask: Int) =
        P(scope, color, radius, center, alpha, style, mask)

    /** drawRect, under its other build's letter */
    @JvmStatic
    fun l(scope: RealDrawScope, color: Long, topLeft: Long, size: Long, mask: Int) = k(scope, color, topLeft, size, mask)

    /** drawRect(color, topLeft, size) */
    @JvmStatic
    fun k(scope: RealDrawScope, color: Long, topLeft: Long, size: Long, mask: Int) {
        val origin = if (isSet(mask, 1)) Offset.Zero else offset(topLeft)
        val extent = if (isSet(mask, 2)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size)
        scope.drawRect(Color(color.toULong()), origin, extent)
    }
}
