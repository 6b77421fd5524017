// Forwarder: ui.ModifierCompanion is androidx.compose.ui.Modifier.Companion; hands on to it.
package ui;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
