// Forwarder: androidx.compose.ui.graphics.a_2 holds GraphicsLayerModifierKt statics (R8 kept the package); hands on to them.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    /** graphicsLayer(block) */
    public static Modifier a(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /** Modifier.graphicsLayer(block), as build B calls it: R8 dropped the constant receiver (composeB). */
    public static Modifier a(Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, block);
    }
}
