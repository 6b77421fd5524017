// Forwarder: g3.z_2 is androidx.compose.ui.window.PopupPositionProvider (one build's letters: h is calculatePosition, sizes and the offset packed in longs); hands on to it.
package g3

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

interface z_2 : PopupPositionProvider {
    /** calculatePosition with windowSize, popupContentSize and the result packed as x << 32 | y */
    fun h(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long

    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset =
        unpack(h(anchorBounds, pack(windowSize), layoutDirection, pack(popupContentSize)))

    companion object {
        fun pack(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
        fun unpack(position: Long): IntOffset = IntOffset((position shr 32).toInt(), position.toInt())
    }
}
