// Forwarder: n1.p_2 is androidx.compose.ui.graphics.Color (a value class: a long, boxed where a State or a
// nullable parameter holds it) and its Companion constants; hands on to it. Java can't name Color's box-impl,
// unbox-impl or -0d7_KjU members, so box/unbox stand for the code's `new n1.p_2(v)` and `.a`.
@file:JvmName("p_2")

package n1

import androidx.compose.ui.graphics.Color

@JvmField val b: Long = Color.Black.value.toLong()
@JvmField val f: Long = Color.Transparent.value.toLong()
@JvmField val g: Long = Color.Unspecified.value.toLong()

@JvmName("box") fun p_2_box(value: Long): Color? = Color(value.toULong())
@JvmName("unbox") fun p_2_unbox(color: Any): Long = (color as Color).value.toLong()

/** Color.copy(alpha = alpha) */
@JvmName("b") fun p_2_b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.equals-impl0 */
@JvmName("c") fun p_2_c(color: Long, other: Long): Boolean = color == other

/** Color.alpha */
@JvmName("d") fun p_2_d(color: Long): Float = Color(color.toULong()).alpha

/** toString */
@JvmName("i") fun p_2_i(color: Long): String = Color(color.toULong()).toString()
