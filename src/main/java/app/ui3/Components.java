// Alias: app.ui3.Components is the static holder of the app's controls under the name the settings'
// glossary row (PartsContent tag 1) calls; button is app.ui3.ComponentsKt.button (a text action); hands on to it.
package app.ui3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class Components {
    private Components() {
    }

    public static void button(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean danger,
            boolean bold, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        ComponentsKt.button(text, onClick, modifier, enabled, danger, bold, interactionSource, composer, changed, defaults);
    }
}
