/*
 * Holds the arguments for one ComponentsKt.showDialog call and makes that call each time h runs
 * with a Composer and an Integer. The Integer is only dereferenced, so a null one throws
 * NullPointerException. The flags passed to showDialog always come from u0.w_2.A(196657), and h
 * always returns u6.b0_2.a.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

public final class ChoiceDialogAction implements j7.e_2 {
    public final boolean enabled;
    public final j7.a_2 onConfirm;
    public final String title;
    public final String message;
    public final boolean cancelable;
    public final j7.e_2 onDismissed;

    public ChoiceDialogAction(boolean enabled, j7.a_2 onConfirm, String title, String message, boolean cancelable, j7.e_2 onDismissed, int changed) {
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.onDismissed = onDismissed;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int changedFlags = u0.w_2.A(196657);
        ComponentsKt.showDialog(enabled, onConfirm, title, message, cancelable, onDismissed, composer, changedFlags);
        return u6.b0_2.a;
    }
}
