// Forwarder: d0.h_2 is androidx.compose.foundation.layout.Arrangement (staticized, dp arguments as floats); hands on to it.
@file:JvmName("h_2")

package d0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/** Arrangement.Start */
@JvmField val a: Arrangement.Horizontal = Arrangement.Start
/** Arrangement.Top */
@JvmField val b: Arrangement.Vertical = Arrangement.Top
/** Arrangement.SpaceBetween */
@JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

/** Arrangement.spacedBy(space) */
fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
/** Arrangement.spacedBy(space) */
fun h(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
/** Arrangement.spacedBy(space, alignment) */
fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)
/** Arrangement.aligned(alignment) */
fun i(alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.aligned(alignment)
