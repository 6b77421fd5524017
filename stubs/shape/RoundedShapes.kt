// Forwarder: shape.RoundedShapes is androidx.compose.foundation.shape.RoundedCornerShapeKt; hands on to it.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
