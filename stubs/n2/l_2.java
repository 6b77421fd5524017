// Forwarder: n2.l_2 (build B's name; n2.n_2 in build A) is androidx.compose.ui.semantics.SemanticsModifierKt; hands on to it.
package n2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {}

    /** semantics(mergeDescendants, properties) */
    public static Modifier b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /** clearAndSetSemantics(properties) */
    public static Modifier a(Modifier modifier, Function1 properties) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, properties);
    }
}
