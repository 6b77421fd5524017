/*
 * Forwards a call to one of five composable functions, casting the stored Object fields back to
 * the types that function expects. Kind 0 calls accountRow, 1 calls ActionRow, 2 calls
 * showExpandableHeader, 3 calls showParts and any higher kind calls showMoveMenu. Each constructor
 * stores its arguments in a different order and fixes kind, except the six-argument one, which
 * takes kind from the caller.
 * Kinds 0 and 1, which no live file creates, stand in ComposableCallAppRoles.java (out of the build).
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import java.util.List;

import app.chat.AppViewModel;
import app.config2.DetailModel;
import app.config2.SessionSummary;
import app.items.NotePanelsKt;
import app.ui3.ButtonComponentsKt;

public final class ComposableCall implements j7.e_2 {
    public final int kind;
    public final Object value;
    public final Object target;
    public final boolean flag;
    public final Object handler;
    public final int changed;

    /**
     * Kind 1: value and target are the two strings passed to ActionRow in that order.
     */
    public ComposableCall(String value, String target, boolean flag, j7.a_2 handler, int changed) {
        kind = 1;
        this.value = value;
        this.target = target;
        this.flag = flag;
        this.handler = handler;
        this.changed = changed;
    }

    /**
     * Kind 2: target is the c1.f_2 passed last to showExpandableHeader.
     */
    public ComposableCall(String value, boolean flag, j7.a_2 handler, ComposableLambda target, int changed) {
        kind = 2;
        this.value = value;
        this.flag = flag;
        this.handler = handler;
        this.target = target;
        this.changed = changed;
    }

    /**
     * kind must be 3 or higher. Kind 3 expects handler to be a SessionDetail and higher kinds a
     * List. Kinds 0 to 2 would cast the SessionSummary in value to String and throw
     * ClassCastException.
     */
    public ComposableCall(AppViewModel target, SessionSummary value, Object handler, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.handler = handler;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Kind 0: value is the string passed to accountRow and handler its callback.
     */
    public ComposableCall(AppViewModel target, boolean flag, String value, j7.a_2 handler, int changed) {
        kind = 0;
        this.target = target;
        this.flag = flag;
        this.value = value;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o1) {
        switch (kind) {
            case 2: {
                String value = (String) this.value;
                j7.a_2 handler = (j7.a_2) this.handler;
                ComposableLambda target = (ComposableLambda) this.target;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed1 = u0.x_2.B(changed | 1);
                NotePanelsKt.showExpandableHeader(value, flag, handler, target, composer, changed1);
                break;
            }
            case 3: {
                AppViewModel target = (AppViewModel) this.target;
                SessionSummary value = (SessionSummary) this.value;
                DetailModel handler = (DetailModel) this.handler;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int changed1 = u0.x_2.B(changed | 1);
                // flag is passed after handler here, whereas kinds 0 to 2 pass it second.
                NotePanelsKt.showParts(target, value, handler, flag, composer, changed1);
                break;
            }
            default: {
                AppViewModel target = (AppViewModel) this.target;
                SessionSummary value = (SessionSummary) this.value;
                // For kinds above 3, handler must hold a List, since it is forwarded as the move
                // menu's list argument.
                List handler = (List) this.handler;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int changed1 = u0.x_2.B(changed | 1);
                NotePanelsKt.showMoveMenu(target, value, handler, flag, composer, changed1);
                break;
            }
        }
        return u6.b0_2.a;
    }
}
