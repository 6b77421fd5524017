/*
 * The StackLayout kind of app.ui3.SnackbarSection, which no file creates, moved here verbatim; out
 * of the build.
 */
/*
 * Holds a modifier and a content block and, when h is called, passes them by kind to
 * ListItemBackgroundKt.ListItemBackground, ComposeSections.drawDivider or
 * EntityInserter.StackLayout. Every kind other than 0 and 1 takes the StackLayout path.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.login.core.EntityInserter;

public final class SnackbarSectionAppRoles implements j7.e_2 {
    public final int kind;
    public final Modifier modifier;
    public final ComposableLambda content;

    /**
     * The flags argument is not stored; h uses fixed values instead, u0.x_2.B(3073) for kind 0 and
     * u0.x_2.B(49) for the others.
     */
    public SnackbarSectionAppRoles(Modifier modifier, ComposableLambda content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.kind) {
            default:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int i3 = u0.x_2.B(49);
                EntityInserter.StackLayout(this.modifier, this.content, composer3, i3);
                return u6.b0_2.a;
        }
    }
}
