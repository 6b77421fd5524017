// Forwarder: runtime.ChangedFlags is androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags); hands on to it.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
