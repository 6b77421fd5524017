/*
 * Kind 1 of app.ui3.ListLambda (the restart of ComposeSections.drawSplitList, which no file
 * calls), moved here verbatim with its constructor; out of the build.
 */
/*
 * Callback that renders a list of items with a modifier, and which constructor built it decides
 * which of two list components is called.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import u6.Unit;

public final class ListLambdaAppRoles implements j7.e_2 {
    public final List items;
    public final Modifier modifier;
    public final int flags;
    public final int kind;

    /**
     * This four-argument constructor sets kind 1, so h calls drawSplitList.
     */
    public ListLambdaAppRoles(final List items, final Modifier modifier, final int marker, final int flags) {
        this.kind = 1;
        this.items = items;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        switch (this.kind) {
            default -> {
                ComposeSections.drawSplitList(this.items, this.modifier, (Composer) o, u0.x_2.B(1), this.flags);
            }
        }
        return Unit.INSTANCE;
    }
}
