/*
 * The variants of app.ui.DialogActionsContent that no file in the knot creates (2, list item content,
 * and the default), moved here verbatim; variants 0 (the merge dialog's actions, which TodoUiKt
 * creates) and 1 (the restart of ButtonComponentsKt's SelectionList) stay in DialogActionsContent.java.
 * Out of the build (README).
 */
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
import androidx.compose.runtime.MutableState;

import java.util.List;

import app.model.ProjectSummary;

import w.d1_2;
import w.e1_2;

public final class DialogActionsContentAppRoles implements j7.e_2 {
    public final int variant;

    public final Object first;

    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * target is stored in third and navigator in fourth. Branch 0 reads them back from those same
     * slots.
     */
    public DialogActionsContentAppRoles(j7.a_2 onMerge, ProjectSummary session, app.chat.AppViewModel navigator, ProjectSummary target, MutableState state) {
        this.variant = 0;
        this.first = onMerge;
        this.second = session;
        this.fourth = navigator;
        this.third = target;
        this.fifth = state;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Object result;
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (variant) {
            case 0:
                return new DialogActionsContent(this.first, this.second, this.third, this.fourth, this.fifth, 0, 0).h(obj, obj2);
            case 2:
                // This case and the default return directly rather than breaking, and both yield
                // the same u6.b0_2.a.
                app.ui3.Components.ListItemContent((String) this.first, (String) this.second, (Modifier) this.third, (j7.e_2) this.fourth, (j7.f_2) this.fifth, composer, u0.x_2.B(1));
                return u6.b0_2.a;
            default:
                w.a1_2 a1 = (w.a1_2) this.first;
                w.w0_2 w0 = (w.w0_2) this.second;
                Float f = (Float) this.third;
                Float f5 = (Float) this.fourth;
                e1_2 e1 = (e1_2) this.fifth;
                int flags = u0.x_2.B(1);
                d1_2.a(a1, w0, f, f5, e1, composer, flags);
                return u6.b0_2.a;
        }
    }

    /**
     * The int i parameter is ignored.
     */
    public DialogActionsContentAppRoles(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }
}
