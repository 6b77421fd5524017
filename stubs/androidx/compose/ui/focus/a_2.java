// Forwarder: androidx.compose.ui.focus.a_2 is FocusRequesterModifierKt + FocusChangedModifierKt (R8 merged statics, kept package); hands on to them.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    /** Modifier.focusRequester(requester); R8 dropped the constant receiver. */
    public static Modifier a(FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(Modifier.Companion, requester);
    }

    public static Modifier b(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
