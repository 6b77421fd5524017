// Forwarder: compose.ui.ModifierCompanion is androidx.compose.ui.Modifier.Companion (the empty modifier); hands on to it.
package compose.ui;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier Default = Modifier.Companion;
}
