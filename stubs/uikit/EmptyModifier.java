// Forwarder: uikit.EmptyModifier is androidx.compose.ui.Modifier.Companion; hands on to it.
package uikit;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    private EmptyModifier() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
