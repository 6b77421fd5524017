package app.semantics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/**
 * The kit's semantics blocks with one flag, chosen by kind. Kind 3 is a list row's (ListItemKt):
 * the row reports whether it is the selected one.
 */
public final class SemanticsLambda implements j7.c_2 {
    public final int kind;
    public final boolean flag;

    public SemanticsLambda(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        k7.j_2.e("$this$semantics", receiver);
        SemanticsPropertiesKt.setSelected(receiver, this.flag);
        return Unit.INSTANCE;
    }
}
