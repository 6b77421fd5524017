package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ListItemKt.ListItemBackground (moved out of SnackbarSection, kind 0, whose
 * other kinds draw a divider and a content container). The flags argument is not stored; h uses
 * the fixed u0.x_2.B(3073).
 */
public final class ListItemBackgroundLambda implements j7.e_2 {
    public final Modifier modifier;
    public final ComposableLambda content;

    public ListItemBackgroundLambda(Modifier modifier, ComposableLambda content, int flags, int kind) {
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object h(Object p1, Object p2) {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int i = u0.x_2.B(3073);
                ListItemKt.ListItemBackground(this.modifier, this.content, composer, i);
                return u6.b0_2.a;
    }
}
