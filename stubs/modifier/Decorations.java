// Forwarder: modifier.Decorations is androidx.compose.ui.ComposedModifierKt (materializeModifier); hands on to it.
package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class Decorations {
    private Decorations() {
    }

    public static Modifier materialize(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
