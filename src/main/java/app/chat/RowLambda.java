/*
 * Forwards a two-argument composable call to one of three renderers: the notes top bar, markdown
 * children or a label. The renderer depends on which constructor built the object. Each branch
 * casts p0 to Composer, reads p1 only so that a null argument throws, and derives the change bits
 * it passes through u0.w_2.A, so only the values stored at construction vary between calls.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.ui3.ComponentsKt;
import app.ui3.MarkdownRendererKt;

import app.recording.ui.EditorViewModel;

// 0 = top bar, 1 = markdown children, 2 = label
public final class RowLambda implements j7.e_2 {
    public final int mode;
    public final Object payload;
    /**
     * Holds the EditorViewModel, r9.t_2 or Modifier, depending on mode; payload holds the matching
     * title, ComposableLambda or label text.
     */
    public final Object holder;
    /**
     * Modes 0 and 1 pass mask as a plain argument and feed flags | 1 to u0.w_2.A; mode 2 swaps
     * these roles.
     */
    public final int mask;
    public final int flags;

    public RowLambda(String payload, Modifier holder, int mask, int flags) {
        this.mode = 2;
        this.payload = payload;
        this.holder = holder;
        this.mask = mask;
        this.flags = flags;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        if (mode == 0) {
            EditorViewModel viewModel = (EditorViewModel) holder;
            String title = (String) payload;
            Composer $composer = (Composer) p0;
            ((Integer) p1).getClass();
            int $changed = u0.w_2.A(flags | 1);
            NotesScreenKt.showTopBar(viewModel, title, mask, $composer, $changed);
        } else if (mode == 1) {
            r9.t_2 acts = (r9.t_2) holder;
            ComposableLambda resetToConsent = (ComposableLambda) payload;
            Composer $composer = (Composer) p0;
            ((Integer) p1).getClass();
            int $changed = u0.w_2.A(flags | 1);
            MarkdownRendererKt.renderChildren(acts, mask, resetToConsent, $composer, $changed);
        } else {
            String requestPermission = (String) payload;
            Modifier modifier = (Modifier) holder;
            Composer $composer2 = (Composer) p0;
            ((Integer) p1).getClass();
            ComponentsKt.showLabel(u0.w_2.A(mask | 1), flags, modifier, requestPermission, $composer2);
        }
        return u6.b0_2.a;
    }

    public RowLambda(r9.t_2 holder, int mask, ComposableLambda payload, int flags) {
        this.mode = 1;
        this.holder = holder;
        this.mask = mask;
        this.payload = payload;
        this.flags = flags;
    }

    public RowLambda(EditorViewModel holder, String payload, int mask, int flags) {
        this.mode = 0;
        this.holder = holder;
        this.payload = payload;
        this.mask = mask;
        this.flags = flags;
    }
}
