/*
 * Holds the arguments of one of two UI calls and repeats that call when h is invoked with a
 * composer and an Integer. Kind 0, from the eight-argument constructor, repeats
 * MessageListKt.messageItem and is the object messageItem stores on what composer.t() returns.
 * Kind 1 renders a single Block by testing its subtype, looking item titles up in the items map
 * and forwarding the view model, session, callback and DetailModel to the matching renderer. Both
 * kinds share the same Object fields, so a field's meaning depends on kind.
 * Kind 1, which no file creates, stands verbatim in SnackbarContentAppRoles (out of the build);
 * kind 0 is the default branch here.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SnackbarContent implements j7.e_2 {
    /**
     * Selects the branch in h: 0 for the messageItem call, 1 for block rendering; the two
     * constructors set only these values.
     */
    public final int kind;
    public final Object subject;
    public final Object content;
    public final Object target;
    public final Object context;
    public final Object data;
    public final u6.e_2 callback;
    public final Object extra;

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.kind) {
            default:
                String message = (String) this.subject;
                StatusLevel tone = (StatusLevel) this.context;
                t5.u_2 action = (t5.u_2) this.data;
                String actionLabel = (String) this.content;
                j7.a_2 onAction = (j7.a_2) this.callback;
                Modifier modifier = (Modifier) this.extra;
                String detail = (String) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The Integer argument is read but ignored; the value passed on is always
                // u0.x_2.B(1), not the changed value given to the constructor.
                int i = u0.x_2.B(1);
                MessageListKt.messageItem(message, tone, action, actionLabel, onAction, modifier, detail, composer, i);
                return u6.b0_2.a;
        }
    }

    /**
     * Kind 0 mapping; the changed argument is not stored.
     */
    public SnackbarContent(String message, StatusLevel tone, t5.u_2 action, String actionLabel, j7.a_2 onAction, Modifier modifier, String detail, int changed) {
        this.kind = 0;
        this.subject = message;
        this.context = tone;
        this.data = action;
        this.content = actionLabel;
        this.callback = onAction;
        this.extra = modifier;
        this.target = detail;
    }
}
