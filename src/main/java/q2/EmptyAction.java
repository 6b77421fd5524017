/*
 * A semantics block chosen by kind. Its callers, the Telegram heading of the settings screen (kind
 * 25) and the title of a dialog's header (ButtonComponentsKt.DialogHeader, kind 19), mark the node as
 * a heading; the header hands it on as a j7.c_2.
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
