// Forwarder: runtime.Slots is androidx.compose.runtime.Composer.Companion (the Empty sentinel); hands on to it.
package runtime;

import androidx.compose.runtime.Composer;

public final class Slots {
    private Slots() {
    }

    public static final Object empty = Composer.Companion.getEmpty();
}
