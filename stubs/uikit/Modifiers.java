// Forwarder: uikit.Modifiers is androidx.compose.ui.Modifier.Companion; hands on to it.
package uikit;

import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {
    }

    public static final Modifier EMPTY = Modifier.Companion;
}
