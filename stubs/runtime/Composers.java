// Forwarder: runtime.Composers is androidx.compose.runtime.Composer.Companion (the Empty sentinel); hands on to it.
package runtime;

import androidx.compose.runtime.Composer;

public final class Composers {
    private Composers() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
