// Forwarder: androidx.compose.ui.layout.a_2 is OnGloballyPositionedModifierKt (R8 merged statics, kept package); hands on to it.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    public static Modifier b(Modifier modifier, Function1 onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }
}
