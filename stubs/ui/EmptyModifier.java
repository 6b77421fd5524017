// Forwarder: ui.EmptyModifier is androidx.compose.ui.Modifier.Companion; hands on to it.
package ui;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    private EmptyModifier() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier instance = INSTANCE;
}
