// Forwarder: compose.layout.Arrangement is androidx.compose.foundation.layout.Arrangement; hands on to it.
package compose.layout

import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment

object Arrangement {
    @JvmField
    val Start: LayoutArrangement.Horizontal = LayoutArrangement.Start

    @JvmStatic
    fun aligned(alignment: Alignment.Horizontal): LayoutArrangement.Horizontal = LayoutArrangement.aligned(alignment)

    /**
     * Takes a Float read as dp, where the library takes a Dp.
     */
    @JvmStatic
    fun spacedBy(space: Float): LayoutArrangement.HorizontalOrVertical = LayoutArrangement.spacedBy(space.dp)
}
