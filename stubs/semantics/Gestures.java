// Forwarder: semantics.Gestures is androidx.compose.ui.semantics.SemanticsModifierKt (semantics with mergeDescendants, and
// clearAndSetSemantics): its callers hand it semantics blocks; hands on to it.
package semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class Gestures {
    private Gestures() {
    }

    public static Modifier onTap(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier onDrag(Modifier modifier, Function1 properties) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, properties);
    }
}
