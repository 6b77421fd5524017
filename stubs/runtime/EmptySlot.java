// Forwarder: runtime.EmptySlot is androidx.compose.runtime.Composer.Companion (the Empty sentinel); hands on to it.
package runtime;

import androidx.compose.runtime.Composer;

public final class EmptySlot {
    private EmptySlot() {
    }

    public static final Object VALUE = Composer.Companion.getEmpty();
}
