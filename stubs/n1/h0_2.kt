// Forwarder: n1.h0_2 is androidx.compose.ui.graphics.Shape (a is createOutline, the size packed in a long); hands on to it.
package n1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface h0_2 : Shape {
    /** createOutline with the size packed as width bits << 32 | height bits */
    fun a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        a((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL), layoutDirection, density)
}
