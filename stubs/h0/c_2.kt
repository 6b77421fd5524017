// Forwarder: h0.c_2 is androidx.compose.foundation.shape.RoundedCornerShapeKt (dp as float); hands on to it.
@file:JvmName("c_2")

package h0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape(size) */
fun a(size: Float): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(Dp(size))
