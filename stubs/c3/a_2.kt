// Forwarder: c3.a_2 is androidx.compose.ui.unit.Constraints (a value class: a long) and its -impl statics; hands on to it
// (in Kotlin: Java can't name the -impl members).
@file:JvmName("a_2")

package c3

import androidx.compose.ui.unit.Constraints

/** hasBoundedWidth */
fun c(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

/** maxWidth, maxHeight, minHeight, minWidth */
fun g(constraints: Long): Int = Constraints(constraints).maxWidth
fun h(constraints: Long): Int = Constraints(constraints).maxHeight
fun i(constraints: Long): Int = Constraints(constraints).minHeight
fun j(constraints: Long): Int = Constraints(constraints).minWidth
