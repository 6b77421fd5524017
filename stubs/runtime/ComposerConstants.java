// Forwarder: runtime.ComposerConstants is androidx.compose.runtime.Composer.Companion (the Empty sentinel); hands on to it.
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerConstants {
    private ComposerConstants() {
    }

    public static final Object Empty = Composer.Companion.getEmpty();
}
