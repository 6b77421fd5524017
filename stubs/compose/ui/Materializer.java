// Forwarder: compose.ui.Materializer is androidx.compose.ui.ComposedModifierKt (materializeModifier); hands on to it.
package compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class Materializer {
    private Materializer() {
    }

    public static Modifier materialize(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
