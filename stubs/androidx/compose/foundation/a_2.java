// Forwarder: androidx.compose.foundation.a_2 holds statics of BackgroundKt, ScrollKt and ClickableKt; hands on to them.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {}

    /** background(color, shape) */
    public static Modifier a(Modifier modifier, long color, Shape shape) {
        return bridge.ComposeValues.background(modifier, color, shape);
    }

    /** clickable(interactionSource, indication = null, enabled, onClickLabel, role, onClick) */
    public static Modifier b(Modifier modifier, MutableInteractionSource interaction, boolean enabled, String label, Integer role, Function0 onClick) {
        return bridge.ComposeValues.clickable(modifier, interaction, enabled, label, role, onClick);
    }

    /** rememberScrollState(0) */
    public static ScrollState h(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state) when vertical, else horizontalScroll(state) */
    public static Modifier i(Modifier modifier, ScrollState state, boolean vertical) {
        return vertical ? ScrollKt.verticalScroll(modifier, state, true, null, false)
                : ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }
}
