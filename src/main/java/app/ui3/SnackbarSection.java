/*
 * Holds a modifier and a content block and, when h is called, passes them by kind to
 * ListItemBackgroundKt.ListItemBackground, ComposeSections.drawDivider or
 * EntityInserter.StackLayout. Every kind other than 0 and 1 takes the StackLayout path.
 * Kind 1 (drawDivider's restart, which drawDivider creates) stays here as the default branch; the
 * StackLayout kind, which no file creates, stands verbatim in SnackbarSectionAppRoles (out of the build).
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


public final class SnackbarSection implements j7.e_2 {
    public final int kind;
    public final Modifier modifier;
    public final ComposableLambda content;

    /**
     * The flags argument is not stored; h uses fixed values instead, u0.x_2.B(3073) for kind 0 and
     * u0.x_2.B(49) for the others.
     */
    public SnackbarSection(Modifier modifier, ComposableLambda content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.kind) {
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int i2 = u0.x_2.B(49);
                ComposeSections.drawDivider(this.modifier, this.content, composer2, i2);
                return u6.b0_2.a;
        }
    }
}
