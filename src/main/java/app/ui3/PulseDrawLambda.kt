package app.ui3

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/*
 * The pulsing dot's draw block (kind 0, IndicatorComposables.PulsingDot): the glow as a circle
 * whose radius grows with the pulse (1 is the canvas), then the dot at half the canvas in the middle.
 */
class PulseDrawLambda(
    @JvmField val kind: Int,
    @JvmField val palette: IndicatorPalette,
    @JvmField val pulse: State<Float>,
) : j7.c_2<Any?, Any?> {
    override fun j(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val radius = scope.size.minDimension / 2
        scope.drawCircle(Color(palette.glow.toULong()), radius * pulse.value)
        scope.drawCircle(Color(palette.dot.toULong()), radius / 2)
        return Unit
    }
}
