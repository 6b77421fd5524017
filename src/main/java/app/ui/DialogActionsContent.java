/*
 * Holds five untyped slots and, in h, casts them according to variant to draw one of four bodies:
 * two dialog buttons, a selection list, list item content, or a call to w.d1_2.a. The typed
 * constructor always sets variant 0, and the general constructor stores its arguments in slot
 * order with any variant. A slot whose type does not match the chosen variant fails at its cast
 * with a ClassCastException.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;


public final class DialogActionsContent implements j7.e_2 {
    public final int variant;

    public final Object first;

    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final Object h(Object obj, Object obj2) {
        Object result;
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (variant) {
            default:
            case 1:
                List list = (List) this.first;
                j7.c_2 onSelect = (j7.c_2) this.third;
                String str = (String) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                // The second slot is passed on as an Object without a cast.
                app.ui3.ButtonComponentsKt.SelectionList(list, this.second, onSelect, str, modifier, composer, u0.x_2.B(1));
                result = u6.b0_2.a;
                break;
        }
        return result;
    }

    /**
     * The int i parameter is ignored.
     */
    public DialogActionsContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }
}
