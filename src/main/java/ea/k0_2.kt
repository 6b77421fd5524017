package ea

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/*
 * The indicators' draw blocks (an app lambda group that R8 placed in package ea), chosen by kind:
 * 8 is IndicatorComposables.StatusDot's dot, 9 its ColorDot's; both fill the canvas with a circle
 * in the captured colour (a packed Color).
 */
class k0_2(@JvmField val kind: Int, @JvmField val color: Long) : j7.c_2<Any?, Any?> {
    override fun j(p1: Any?): Any? {
        (p1 as DrawScope).drawCircle(Color(color.toULong()))
        return Unit
    }
}
