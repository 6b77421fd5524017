// Forwarder: u0.ComposerKt is androidx.compose.runtime.Composer.Companion (the Empty sentinel); hands on to it.
package u0;

import androidx.compose.runtime.Composer;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
