// Forwarder: shapes.Shapes is androidx.compose.foundation.shape.RoundedCornerShapeKt; hands on to it.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
