// Forwarder: g1.EmptyModifier is androidx.compose.ui.Modifier.Companion; hands on to it.
package g1;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    private EmptyModifier() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
