/*
 * Keeps the seven arguments of one closeableDialog call and, on invoke, passes them to
 * ComponentsKt.closeableDialog in the same order along with the current Composer.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import j7.Function2;
import u6.Unit;

public final class ComposeWrapper10 implements Function2 {
    public final boolean action;
    public final j7.a_2 modifier;
    public final String content;
    public final String text;
    public final boolean trailingContent;
    public final ComposableLambda value;
    public final int changed;

    public ComposeWrapper10(boolean z, j7.a_2 callback, String str, String str2, boolean z2, ComposableLambda painter, int i) {
        this.action = z;
        this.modifier = callback;
        this.content = str;
        this.text = str2;
        this.trailingContent = z2;
        this.value = painter;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed is ORed with 1 first, so a stored 0 reaches u0.w_2.A as 1 and a stored 4 as 5;
        // the int that invoke receives is unboxed and ignored.
        int updateChangedFlags = u0.w_2.A(this.changed | 1);
        ComponentsKt.closeableDialog(this.action, this.modifier, this.content, this.text, this.trailingContent, this.value, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
