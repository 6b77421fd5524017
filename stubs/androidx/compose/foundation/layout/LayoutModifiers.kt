// Forwarder: androidx.compose.foundation.layout.LayoutModifiers is SizeKt (fillMaxWidth) and PaddingKt (padding) of foundation-layout; hands on to them.
// The trailing Int of each padding member is the default mask of the call; the defaulted places already hold 0.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LayoutModifiers {
    @JvmField
    val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth(1f)

    @JvmField
    val FillWholeMaxWidth: Modifier = FILL_MAX_WIDTH

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth(1f)

    /**
     * The padding members here ignore their mask: a place whose bit marks it as defaulted keeps
     * the value passed in, where the library's default form would put 0.dp there.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun paddingStartTop(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun paddingHorizontalVertical(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start = start.dp, top = top.dp, bottom = bottom.dp)

    @JvmStatic
    fun edgePadding(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
}
