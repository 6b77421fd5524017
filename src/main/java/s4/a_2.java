/*
 * Written from its caller (it was missing): the semantics block the build named s4.a_2; kind 4 is an
 * attachment chip's remove box (ButtonComponentsKt.DismissibleBanner), read out by the chip's
 * description ("Remove <name>"), or its name where it has none.
 */
package s4;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.ui3.ActionItem;
import kotlin.Unit;

public final class a_2 implements j7.c_2 {
    public final int kind;
    public final ActionItem item;

    public a_2(int kind, ActionItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object j(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        k7.j_2.e("$this$semantics", receiver);
        SemanticsPropertiesKt.setContentDescription(receiver, this.item.description != null ? this.item.description : this.item.name);
        return Unit.INSTANCE;
    }
}
