// Forwarder: g1.ModifierKt is androidx.compose.ui.Modifier (then) and ComposedModifierKt (materializeModifier); hands on to it.
package g1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierKt {
    private ModifierKt() {
    }

    public static Modifier with(Modifier first, Modifier second) {
        return first.then(second);
    }

    public static Modifier materialize(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
