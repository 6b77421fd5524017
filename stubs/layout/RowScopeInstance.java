// Forwarder: layout.RowScopeInstance is androidx.compose.foundation.layout.RowScopeInstance; hands on to it.
package layout;

import androidx.compose.foundation.layout.RowScope;

public final class RowScopeInstance {
    private RowScopeInstance() {
    }

    public static final RowScope instance = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
