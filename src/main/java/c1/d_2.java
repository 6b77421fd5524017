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

    /** kind 4: lifecycleEffectImpl, 8: showPartContent, 9: showAudioPart, 11: showAttachment (notes) */
    public d_2(Object a, Object b, Object c, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.changed = changed;
        this.kind = kind;
    }

    /** lifecycleEffect(key, lifecycleOwner, effects) */
    public d_2(Object key, Object lifecycleOwner, Object effects, int changed) {
        this(key, lifecycleOwner, effects, changed, 0);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                app.util.AppUtils.lifecycleEffect(this.a, (androidx.lifecycle.v_2) this.b, (j7.c_2) this.c, composer, flags);
                break;
            case 4:
                app.util.AppUtils.lifecycleEffectImpl((androidx.lifecycle.v_2) this.a, (l4.d_2) this.b, (j7.c_2) this.c, composer, flags);
                break;
            case 8:
                app.items.NotePanelsKt.showPartContent((app.chat.AppViewModel) this.a, (app.config2.SessionSummary) this.b, (String) this.c, composer, flags);
                break;
            case 9:
                app.items.NotePanelsKt.showAudioPart((app.chat.AppViewModel) this.a, (String) this.b, (app.config2.AttachmentModel) this.c, composer, flags);
                break;
            default:
                app.notes.ui.NoteScreens.showAttachment((app.recording.ui.EditorViewModel) this.a, (app.model.SessionSummary) this.b, (String) this.c, composer, flags);
                break;
        }
        return u6.b0_2.a;
    }
}
