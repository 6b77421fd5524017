// Forwarder: ui.Modifiers is androidx.compose.ui.Modifier.Companion; hands on to it.
package ui;

import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
