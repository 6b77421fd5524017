/*
 * Callback that renders a list of items with a modifier, and which constructor built it decides
 * which of two list components is called.
 * Kind 1 (drawSplitList's restart; drawSplitList is called by no file) stands verbatim in
 * ListLambdaAppRoles (out of the build).
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import u6.Unit;

public final class ListLambda implements j7.e_2 {
    public final List items;
    public final Modifier modifier;
    public final int flags;
    public final int kind;

    public ListLambda(final List items, final Modifier modifier, final int flags) {
        this.kind = 0;
        this.items = items;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        // Kind 0 ORs bit 1 into flags before u0.x_2.B, while kind 1 passes u0.x_2.B(1) and the raw
        // flags as separate arguments.
        switch (this.kind) {
            case 0 -> {
                ButtonComponentsKt.ShimmerList(this.items, this.modifier, (Composer) o, u0.x_2.B(this.flags | 1));
            }
        }
        return Unit.INSTANCE;
    }
}
