/*
 * Restart blocks of composables with three arguments: each calls its composable again with the
 * same arguments and the changed flags marked forced. The build merged them into one class.
 */
package c1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class d_2 implements j7.e_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int changed;
    public final int kind;

    /**
     * kind 9: showAudioPart, and kind 8: showPartContent, the ones the note screen (NotePanelsKt) creates (the
     * lifecycle effects' kinds 0 and 4 are created only in AppUtilsUncalled)
     */
    public d_2(Object a, Object b, Object c, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 8:
                app.items.NotePanelsKt.showPartContent((app.chat.AppViewModel) this.a, (app.config2.SessionSummary) this.b, (String) this.c, composer, flags);
                break;
            case 9:
                app.items.NotePanelsKt.showAudioPart((app.chat.AppViewModel) this.a, (String) this.b, (app.config2.AttachmentModel) this.c, composer, flags);
                break;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
        return u6.b0_2.a;
    }
}
