// Forwarder: uicore.ModifierHolder is androidx.compose.ui.Modifier.Companion; hands on to it.
package uicore;

import androidx.compose.ui.Modifier;

public final class ModifierHolder {
    private ModifierHolder() {
    }

    public static final Modifier Default = Modifier.Companion;
}
