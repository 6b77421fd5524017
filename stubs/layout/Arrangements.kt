// Forwarder: layout.Arrangements is androidx.compose.foundation.layout.Arrangement; hands on to it.
package layout

import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField
    val Start: LayoutArrangement.Horizontal = LayoutArrangement.Start

    @JvmField
    val Top: LayoutArrangement.Vertical = LayoutArrangement.Top

    @JvmField
    val start: LayoutArrangement.Horizontal = LayoutArrangement.Start

    @JvmField
    val top: LayoutArrangement.Vertical = LayoutArrangement.Top

    /**
     * Takes a plain Float read as dp; the library takes Dp.
     */
    @JvmStatic
    fun spacedBy(space: Float): LayoutArrangement.HorizontalOrVertical = LayoutArrangement.spacedBy(space.dp)
}
