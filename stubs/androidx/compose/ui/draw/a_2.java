// Forwarder: androidx.compose.ui.draw.a_2 holds statics of DrawModifierKt, ClipKt, AlphaKt and PainterModifierKt
// (R8 merged them, kept the package); hands on to them.
package androidx.compose.ui.draw;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    /** drawBehind(onDraw) */
    public static Modifier a(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /** drawWithContent(onDraw) */
    public static Modifier c(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }

    /** clip(shape) */
    public static Modifier c(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** alpha(alpha) */
    public static Modifier b(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /** paint(painter, sizeToIntrinsics = true, alignment, contentScale, alpha, colorFilter) */
    public static Modifier d(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter) {
        return PainterModifierKt.paint(modifier, painter, true, alignment, contentScale, alpha, colorFilter);
    }

    // Build B's letters for the same class (composeB).

    /** drawWithCache(onBuildDrawCache) */
    public static Modifier b(Modifier modifier, Function1 onBuildDrawCache) {
        return DrawModifierKt.drawWithCache(modifier, onBuildDrawCache);
    }

    /** paint(...) as build B calls it, with the default mask that leaves sizeToIntrinsics true */
    public static Modifier d(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale, float alpha,
            ColorFilter colorFilter, int mask) {
        return PainterModifierKt.paint(modifier, painter, true, alignment, contentScale, alpha, colorFilter);
    }
}
