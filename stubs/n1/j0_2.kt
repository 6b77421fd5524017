// Forwarder: n1.j0_2 is androidx.compose.ui.graphics.SolidColor; Java can't call its constructor (a Color value
// class parameter), so `of` stands for the code's `new n1.j0_2(color)` and hands on to it.
@file:JvmName("j0_2")

package n1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

@JvmName("of") fun j0_2_of(color: Long): SolidColor = SolidColor(Color(color.toULong()))
