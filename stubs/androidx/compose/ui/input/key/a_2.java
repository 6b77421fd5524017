// Forwarder: androidx.compose.ui.input.key.a_2 is androidx.compose.ui.input.key.KeyInputModifierKt (b = onKeyEvent); hands on to it.
package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.onKeyEvent(onKeyEvent). */
    @SuppressWarnings("unchecked")
    public static Modifier b(Modifier modifier, Function1 onKeyEvent) {
        return KeyInputModifierKt.onKeyEvent(modifier, onKeyEvent);
    }
}
