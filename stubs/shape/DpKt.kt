// Forwarder: shape.DpKt is androidx.compose.foundation.shape.RoundedCornerShapeKt (a rounded shape of a Dp radius); hands on to it.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object DpKt {
    @JvmStatic
    fun dp(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
