/*
 * The app's Compose helpers that R8 merged into sa.a_2, written from their callers (the main
 * screen, io.sentry.config.AppUtils.mainScreen, and its notices): f is the screen's back handler,
 * which hands on to the real androidx.activity.compose.BackHandler; h, p and g are the app's own
 * Section (a card), Chip (a label as text) and BaseButton of app.ui3.ButtonComponentsKt, whose
 * parameters they take.
 */
package sa;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.ui3.ButtonComponentsKt;
import app.ui3.ButtonSize;
import app.ui3.Emphasis;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** BackHandler(enabled, onBack): back runs onBack while enabled. */
    @SuppressWarnings("unchecked")
    public static void f(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    /** ButtonComponentsKt.Section: a card around content. */
    public static void h(Modifier modifier, String title, boolean highlighted, String subtitle, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        ButtonComponentsKt.Section(modifier, title, highlighted, subtitle, content, composer, changed, defaults);
    }

    /** ButtonComponentsKt.Chip: a label as text. */
    public static void p(String label, Modifier modifier, boolean selected, boolean enabled, boolean clickable,
            Composer composer, int changed, int defaults) {
        ButtonComponentsKt.Chip(label, modifier, selected, enabled, clickable, composer, changed, defaults);
    }

    /** ButtonComponentsKt.BaseButton: a text button. */
    public static void g(String text, j7.a_2 onClick, Modifier modifier, Emphasis variant, ButtonSize size,
            boolean enabled, boolean fullWidth, boolean loading, boolean selected, boolean inverted, String contentDescription,
            MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        ButtonComponentsKt.BaseButton(text, onClick, modifier, variant, size, enabled, fullWidth, loading, selected, inverted,
                contentDescription, interactionSource, composer, changed, changed1, defaults);
    }
}
