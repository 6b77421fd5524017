// Forwarder: app.compose.RememberDefaults is the holder of Compose's "nothing remembered yet" marker
// (androidx.compose.runtime.Composer.Companion.getEmpty()); EMPTY hands on to it.
package app.compose;

import androidx.compose.runtime.Composer;

public final class RememberDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private RememberDefaults() {
    }
}
