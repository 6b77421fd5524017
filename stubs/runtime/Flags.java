// Forwarder: runtime.Flags is androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags); hands on to it.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class Flags {
    private Flags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
