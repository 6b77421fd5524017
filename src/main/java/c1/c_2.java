/*
 * Restart blocks of composables with four arguments: each calls its composable again with the
 * same arguments and the changed flags marked forced. The build merged them into one class.
 */
package c1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class c_2 implements j7.e_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int changed;
    public final int kind;

    /** kind 3: showPartError, 4: showAttachment (items); for RecordCard and messageScreen the last int is a second flag word */
    public c_2(Object a, Object b, Object c, Object d, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.b instanceof app.config2.SessionSummary) {
            app.ui.RecordScreensKt.RecordCard((app.chat.AppViewModel) this.a, (app.config2.SessionSummary) this.b, (String) this.c,
                    (androidx.compose.ui.text.AnnotatedString) this.d, composer, flags, this.kind);
        } else if (this.b instanceof app.ui3.SnackbarState || this.a instanceof androidx.compose.ui.Modifier) {
            app.ui3.MessageScreenKt.messageScreen((androidx.compose.ui.Modifier) this.a, (app.ui3.SnackbarState) this.b, (j7.e_2) this.c,
                    (androidx.compose.runtime.internal.ComposableLambda) this.d, composer, flags, this.kind);
        } else if (this.kind == 3) {
            app.items.NotePanelsKt.showPartError((app.chat.AppViewModel) this.a, (String) this.b, (String) this.c, (androidx.compose.ui.Modifier) this.d, composer, flags);
        } else {
            app.items.NotePanelsKt.showAttachment((app.chat.AppViewModel) this.a, (String) this.b, (String) this.c, (String) this.d, composer, flags);
        }
        return u6.b0_2.a;
    }
}
