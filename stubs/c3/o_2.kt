// Forwarder: c3.o_2 is androidx.compose.ui.unit.TextUnit (a value class: a long) and its -impl statics; hands on to it
// (in Kotlin: Java can't name the -impl members).
@file:JvmName("o_2")

package c3

import androidx.compose.ui.unit.TextUnit

/** TextUnit.Unspecified */
@JvmField val c: Long = TextUnit.Unspecified.packedValue

/** value, equals, rawType (JVM names as the code calls them; Kotlin names kept apart from c3.a_2's) */
@JvmName("c") fun textUnitValue(unit: Long): Float = TextUnit(unit).value
@JvmName("a") fun textUnitEquals(unit: Long, other: Long): Boolean = unit == other
@JvmName("b") fun textUnitType(unit: Long): Long = TextUnit(unit).rawType

/** toString */
@JvmName("d") fun textUnitText(unit: Long): String = TextUnit(unit).toString()

/** TextUnit.box-impl: the code's `new c3.o_2(unit)` where a TextUnit is held as an object */
@JvmName("box") fun textUnitBox(unit: Long): TextUnit? = TextUnit(unit)
