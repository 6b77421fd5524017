// Forwarder: androidx.compose.ui.draw.a_2 is DrawModifierKt + PainterModifierKt (R8 merged statics, kept package); hands on to them.
package androidx.compose.ui.draw;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    public static Modifier a(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    public static Modifier b(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }

    /** paint(painter, sizeToIntrinsics = true, alignment, contentScale, alpha, colorFilter); the mask leaves sizeToIntrinsics at its default. */
    public static Modifier d(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale, float alpha,
            ColorFilter colorFilter, int mask) {
        return PainterModifierKt.paint(modifier, painter, true, alignment, contentScale, alpha, colorFilter);
    }
}
