/*
 * A semantics block chosen by kind: the Telegram heading of the settings screen builds kind 25 and
 * the dialog header (ButtonComponentsKt.DialogHeader, which takes it as a j7.c_2) kind 19; each
 * marks the node as a heading.
 */
package q2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyAction implements j7.c_2 {
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
