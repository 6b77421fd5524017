// Forwarder: c3.a_2 is androidx.compose.ui.unit.Constraints (a value class: a long) and its -impl statics; hands on to it
// (in Kotlin: Java can't name the -impl members).
@file:JvmName("a_2")

package c3

import androidx.compose.ui.unit.Constraints

/** hasBoundedWidth */
@JvmName("c") fun a_2_c(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

/** maxWidth, maxHeight, minHeight, minWidth */
@JvmName("g") fun a_2_g(constraints: Long): Int = Constraints(constraints).maxWidth
@JvmName("h") fun a_2_h(constraints: Long): Int = Constraints(constraints).maxHeight
@JvmName("i") fun a_2_i(constraints: Long): Int = Constraints(constraints).minHeight
@JvmName("j") fun a_2_j(constraints: Long): Int = Constraints(constraints).minWidth
