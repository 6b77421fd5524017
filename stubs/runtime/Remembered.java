// Forwarder: runtime.Remembered is androidx.compose.runtime.Composer.Companion (the Empty sentinel); hands on to it.
package runtime;

import androidx.compose.runtime.Composer;

public final class Remembered {
    private Remembered() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
