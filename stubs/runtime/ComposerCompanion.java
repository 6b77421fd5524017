// Forwarder: runtime.ComposerCompanion is androidx.compose.runtime.Composer.Companion (the Empty sentinel); hands on to it.
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerCompanion {
    private ComposerCompanion() {
    }

    public static final Object Empty = Composer.Companion.getEmpty();
}
