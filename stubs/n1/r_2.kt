// Forwarder: n1.r_2 (build A) is androidx.compose.ui.graphics.Color (a value class: a long, boxed where a State
// holds it) and its Companion constants; hands on to it. Java can't name Color's box-impl, unbox-impl or
// getColorSpace-impl, so box/unbox/g stand for the code's `new n1.r_2(v)`, `.a` and `n1.r_2.g(v)`.
package n1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

object r_2 {
    @JvmField val f: Long = Color.Transparent.value.toLong()

    @JvmStatic @JvmName("box") fun boxColor(value: Long): Color? = Color(value.toULong())

    @JvmStatic fun unbox(color: Any): Long = (color as Color).value.toLong()

    /** Color.getColorSpace-impl */
    @JvmStatic fun g(color: Long): ColorSpace = Color(color.toULong()).colorSpace
}
