// Forwarder: runtime.RecomposeFlags is androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags); hands on to it.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
