// Forwarder: androidx.compose.ui.graphics.a_2 is GraphicsLayerModifierKt (R8 merged statics, kept package); hands on to it.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    /** Modifier.graphicsLayer(block); R8 dropped the constant receiver. */
    public static Modifier a(Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, block);
    }
}
