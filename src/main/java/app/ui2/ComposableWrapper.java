/*
 * Forwards a call to one of two composable functions with arguments stored at construction. Kind 0
 * calls SettingsScreensKt.topicContent and any other kind calls MarkdownRendererKt.renderBlock.
 * The integer passed as the second argument of h is not used.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import app.chat.AppViewModel;
import app.chat.SettingCategory;
import app.ui3.MarkdownRendererKt;

public final class ComposableWrapper implements j7.e_2 {
    public final int kind;
    public final Object owner;
    public final int flags;
    public final Object extra;
    public final boolean enabled;
    public final int changed;

    public ComposableWrapper(r9.t_2 owner, int flags, ComposableLambda extra, boolean enabled, int changed) {
        kind = 1;
        this.owner = owner;
        this.flags = flags;
        this.extra = extra;
        this.enabled = enabled;
        this.changed = changed;
    }

    public ComposableWrapper(AppViewModel owner, SettingCategory extra, boolean enabled, int flags, int changed) {
        kind = 0;
        this.owner = owner;
        this.extra = extra;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o1) {
        switch (kind) {
            case 0: {
                AppViewModel owner = (AppViewModel) this.owner;
                SettingCategory extra = (SettingCategory) this.extra;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Kind 0 ORs 1 into flags and passes it through B, while changed is passed
                // unmodified. For example, flags 6 becomes B(7).
                int changed1 = u0.x_2.B(flags | 1);
                SettingsScreensKt.topicContent(owner, extra, enabled, composer, changed1, changed);
                break;
            }
            default: {
                r9.t_2 owner = (r9.t_2) this.owner;
                ComposableLambda extra = (ComposableLambda) this.extra;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Kind 1 reverses the roles: changed gets the 1 bit and goes through B, while
                // flags is passed as the plain int second argument of renderBlock.
                int changed1 = u0.x_2.B(changed | 1);
                MarkdownRendererKt.renderBlock(owner, flags, extra, enabled, composer, changed1);
                break;
            }
        }
        return u6.b0_2.a;
    }
}
