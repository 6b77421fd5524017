/*
 * Written from its caller (it was missing): the focus listener the build named e1.q_2; kind 2 is the
 * search field's (ButtonComponentsKt.SearchField): the line hears whether its field has the focus.
 */
package e1;

import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;

public final class q_2 implements j7.c_2 {
    public final j7.c_2 onFocusChanged;
    public final int kind;

    public q_2(j7.c_2 onFocusChanged, int kind) {
        this.onFocusChanged = onFocusChanged;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        FocusState state = (FocusState) obj;
        k7.j_2.e("it", state);
        this.onFocusChanged.invoke(Boolean.valueOf(state.isFocused()));
        return Unit.INSTANCE;
    }
}
