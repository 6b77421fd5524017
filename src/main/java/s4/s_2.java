/*
 * Written from its caller (it was missing): the keyboard actions the build named s4.s_2; kinds 3, 4
 * and 2 are the search field's Done, Search and Send (ButtonComponentsKt.SearchField), each running
 * the line's action.
 */
package s4;

import androidx.compose.foundation.text.KeyboardActionScope;
import kotlin.Unit;

public final class s_2 implements j7.c_2 {
    public final int kind;
    public final j7.a_2 action;

    public s_2(int kind, j7.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object j(Object obj) {
        KeyboardActionScope scope = (KeyboardActionScope) obj;
        k7.j_2.e("$this$KeyboardActions", scope);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
