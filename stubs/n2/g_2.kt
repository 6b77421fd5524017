// Forwarder: n2.g_2 is androidx.compose.ui.semantics.Role (a value class, boxed where a nullable parameter holds it);
// its constructor is private, so `of` stands for the code's `new n2.g_2(value)` and hands on to the Role constants.
@file:JvmName("g_2")

package n2

import androidx.compose.ui.semantics.Role

@JvmName("of") fun g_2_of(value: Int): Role? = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    7 -> Role.ValuePicker
    else -> Role.Carousel
}
