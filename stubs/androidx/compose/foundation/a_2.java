// Forwarder: androidx.compose.foundation.a_2 is BackgroundKt + ScrollKt (R8 merged statics, kept package); hands on to
// them (background through u0.KotlinCalls, its Color parameter being a value class).
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import u0.KotlinCalls;

public final class a_2 {
    private a_2() {}

    public static Modifier a(Modifier modifier, long color, Shape shape) {
        return KotlinCalls.background(modifier, color, shape);
    }

    /** rememberScrollState() */
    public static ScrollState h(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state, enabled) */
    public static Modifier i(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
