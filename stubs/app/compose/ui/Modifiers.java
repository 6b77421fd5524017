// Forwarder: app.compose.ui.Modifiers is androidx.compose.ui.Modifier.Companion (the empty modifier); hands on to it.
package app.compose.ui;

import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {
    }

    public static final Modifier Default = Modifier.Companion;
    public static final Modifier Companion = Modifier.Companion;
}
