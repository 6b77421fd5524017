/*
 * Forwards a call to one of five composable functions, casting the stored Object fields back to
 * the types that function expects. Kind 0 calls accountRow, 1 calls ActionRow, 2 calls
 * showExpandableHeader, 3 calls showParts and any higher kind calls showMoveMenu. Each constructor
 * stores its arguments in a different order and fixes kind, except the six-argument one, which
 * takes kind from the caller.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import java.util.List;

import app.chat.AppViewModel;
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

    @Override
    public final Object h(Object o, Object o1) {
        switch (kind) {
            // Kinds 0, 2, 3 and above (the restart blocks of accountRow, showExpandableHeader,
            // showParts and showMoveMenu), which no file creates, stand in
            // ComposableCallAppRoles.java, out of the build.
            case 1: {
                String value = (String) this.value;
                String target = (String) this.target;
                j7.a_2 handler = (j7.a_2) this.handler;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int changed1 = u0.x_2.B(changed | 1);
                ButtonComponentsKt.ActionRow(value, target, flag, handler, composer, changed1);
                break;
            }
        }
        return u6.b0_2.a;
    }
}
