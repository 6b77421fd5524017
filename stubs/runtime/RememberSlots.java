// Forwarder: runtime.RememberSlots is androidx.compose.runtime.Composer.Companion (the Empty sentinel); hands on to it.
package runtime;

import androidx.compose.runtime.Composer;

public final class RememberSlots {
    private RememberSlots() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
