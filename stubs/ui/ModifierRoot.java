// Forwarder: ui.ModifierRoot is androidx.compose.ui.Modifier.Companion; hands on to it.
package ui;

import androidx.compose.ui.Modifier;

public final class ModifierRoot {
    private ModifierRoot() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
