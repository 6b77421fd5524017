// Forwarder: compose.input.ClickModifiers is androidx.compose.ui.semantics.SemanticsModifierKt (semantics): its callers hand
// it semantics blocks; hands on to it.
package compose.input;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static Modifier pointerClick(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
