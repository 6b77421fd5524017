// Forwarder: t1.d_2 is androidx.compose.ui.graphics.vector.ImageVector.Builder; Java can't call its constructor or
// addPath (value-class parameters), so `of` stands for the code's `new t1.d_2(...)` and `a` for addPath, as R8 left
// them (a set mask bit leaves that parameter at its default; R8 dropped the stroke cap and join, round here).
@file:JvmName("d_2")

package t1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

@JvmName("of") fun d_2_of(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
       tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int): ImageVector.Builder =
    ImageVector.Builder(name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight)

@JvmName("a") fun d_2_a(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?, stroke: Brush?, strokeLineWidth: Float, mask: Int): ImageVector.Builder =
    builder.addPath(pathData, fill = fill, stroke = stroke, strokeLineWidth = strokeLineWidth,
        strokeLineCap = if (mask and 256 != 0) StrokeCap.Butt else StrokeCap.Round,
        strokeLineJoin = if (mask and 512 != 0) StrokeJoin.Miter else StrokeJoin.Round)
