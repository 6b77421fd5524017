// Forwarder: app.compose.ui.ComposedModifiers is androidx.compose.ui.ComposedModifierKt (materializeModifier); hands on to it.
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
