// Forwarder: h0.BorderDefaults is androidx.compose.foundation.shape.RoundedCornerShapeKt (its caller hands the result to background as the shape); hands on to it.
package h0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object BorderDefaults {
    @JvmStatic
    fun borderStroke(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
