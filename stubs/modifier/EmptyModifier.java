// Forwarder: modifier.EmptyModifier is androidx.compose.ui.Modifier.Companion; hands on to it.
package modifier;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    private EmptyModifier() {
    }

    public static final Modifier instance = Modifier.Companion;
}
