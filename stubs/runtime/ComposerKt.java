// Forwarder: runtime.ComposerKt is androidx.compose.runtime.Composer.Companion (the Empty sentinel) and RecomposeScopeImplKt.updateChangedFlags; hands on to it.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
