// Bridge for the Java forwarders in stubs/: Compose functions that take value classes (Color, Dp, Role)
// have JVM names Java can't write (background-bw27NRU ...); these plain functions hand on to them.
@file:JvmName("ComposeValues")

package bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/** The boxed Color of a packed color value. */
fun color(value: Long): Color = Color(value.toULong())

/** The packed value of a boxed Color. */
fun colorValue(color: Color): Long = color.value.toLong()

/** The boxed Dp of a dp value. */
fun dp(value: Float): Dp = Dp(value)

/** The value of a boxed Dp. */
fun dpValue(dp: Dp): Float = dp.value

fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)

fun clickable(m: Modifier, interaction: MutableInteractionSource?, enabled: Boolean, label: String?, role: Int?, onClick: () -> Unit): Modifier =
    m.clickable(interaction, null, enabled, label, role?.let { role(it) }, onClick)

/** The Role whose value is the given int (Role's constructor is private). */
fun role(value: Int): Role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
    Role.DropdownList, Role.ValuePicker, Role.Carousel).first { it.hashCode() == value }
