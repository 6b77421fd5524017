// Forwarder: app.compose2.Arrangements is androidx.compose.foundation.layout.Arrangement; hands on to it.
package app.compose2

import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField
    val top: LayoutArrangement.Vertical = LayoutArrangement.Top

    @JvmField
    val start: LayoutArrangement.Horizontal = LayoutArrangement.Start

    @JvmStatic
    fun spacedBy(space: Float): LayoutArrangement.HorizontalOrVertical = LayoutArrangement.spacedBy(space.dp)
}
