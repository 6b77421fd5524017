// Forwarder: layout.Arrangement is androidx.compose.foundation.layout.Arrangement; hands on to it.
package layout

import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.ui.unit.dp

object Arrangement {
    @JvmField
    val Start: LayoutArrangement.Vertical = LayoutArrangement.Top // used as a column's arrangement

    @JvmField
    val Center: LayoutArrangement.HorizontalOrVertical = LayoutArrangement.Center

    @JvmStatic
    fun spacedBy(space: Float): LayoutArrangement.HorizontalOrVertical = LayoutArrangement.spacedBy(space.dp)
}
