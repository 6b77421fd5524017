/*
 * Forwards a call to one of two composable functions with arguments stored at construction. Kind 0
 * calls SettingsScreensKt.topicContent; kind 1 (MarkdownRendererKt.renderBlock) moved to
 * callbacks.RenderBlockRestart.
 * The integer passed as the second argument of h is not used.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import app.chat.AppViewModel;
import app.chat.SettingCategory;

public final class ComposableWrapper implements j7.e_2 {
    public final int kind;
    public final Object owner;
    public final int flags;
    public final Object extra;
    public final boolean enabled;
    public final int changed;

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
        }
        return u6.b0_2.a;
    }
}
