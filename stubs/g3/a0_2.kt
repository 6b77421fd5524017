// Forwarder: g3.a0_2 is androidx.compose.ui.window.PopupPositionProvider (the other build's letters: c is calculatePosition, sizes and the offset packed in longs); hands on to it.
package g3

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

interface a0_2 : PopupPositionProvider {
    /** calculatePosition with windowSize, popupContentSize and the result packed as x << 32 | y */
    fun c(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long

    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset =
        z_2.unpack(c(anchorBounds, z_2.pack(windowSize), layoutDirection, z_2.pack(popupContentSize)))
}
