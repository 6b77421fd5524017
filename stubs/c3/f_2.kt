// Forwarder: c3.f_2 is androidx.compose.ui.unit.Dp (a value class: a float) and its -impl statics; hands on to it
// (in Kotlin: Java can't name the -impl members).
@file:JvmName("f_2")

package c3

import androidx.compose.ui.unit.Dp

/** equals (Dp.equals-impl0) */
@JvmName("a") fun dpEquals(value: Float, other: Float): Boolean = Dp(value) == Dp(other)

/** toString (Dp.toString-impl) */
@JvmName("b") fun dpText(value: Float): String = Dp(value).toString()

/** Dp.box-impl: the code's `new c3.f_2(value)` where a Dp is held as an object */
@JvmName("box") fun dpBox(value: Float): Dp? = Dp(value)
