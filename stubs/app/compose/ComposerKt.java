// Forwarder: app.compose.ComposerKt is androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags); hands on to it.
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
