// Forwarder: app.ui.Arrangements is androidx.compose.foundation.layout.Arrangement; hands on to it.
package app.ui

import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField
    val top: LayoutArrangement.Vertical = LayoutArrangement.Top

    /**
     * This takes a plain float read as dp, whereas Arrangement.spacedBy takes a Dp.
     */
    @JvmStatic
    fun spacedBy(space: Float): LayoutArrangement.HorizontalOrVertical = LayoutArrangement.spacedBy(space.dp)
}
