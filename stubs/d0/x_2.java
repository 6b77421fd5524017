// Forwarder: d0.x_2 is androidx.compose.foundation.layout.ColumnScopeInstance; hands on to it.
package d0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class x_2 {
    private x_2() {}

    public static final ColumnScopeInstance a = ColumnScopeInstance.INSTANCE;

    /** Modifier.weight(1f) in the given column scope */
    public static Modifier a(ColumnScope scope) {
        return scope.weight(Modifier.Companion, 1f, true);
    }

    /** Modifier.weight(1f) in a column */
    public static Modifier a() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
