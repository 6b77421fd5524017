// Forwarder: app.compose.runtime.ComposerKt is androidx.compose.runtime.Composer.Companion; Empty is its getEmpty() sentinel.
package app.compose.runtime;

import androidx.compose.runtime.Composer;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static final Object Empty = Composer.Companion.getEmpty();
}
