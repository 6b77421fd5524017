// Forwarder: app.composition.ComposerDefaults is androidx.compose.runtime.Composer.Companion (the Empty sentinel); hands on to it.
package app.composition;

import androidx.compose.runtime.Composer;

public final class ComposerDefaults {
    private ComposerDefaults() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
