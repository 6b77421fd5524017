// Forwarder: d0.h1_2 is androidx.compose.foundation.layout.RowScopeInstance; hands on to it.
package d0;

import androidx.compose.foundation.layout.RowScopeInstance;

public final class h1_2 {
    private h1_2() {}

    public static final RowScopeInstance a = RowScopeInstance.INSTANCE;
}
