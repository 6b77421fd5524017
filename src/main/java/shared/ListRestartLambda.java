/*
 * The restart block ComposeSections.renderItems registers (kind 18 of the build's merged restart
 * lambdas, the only kind created under this name): it calls renderItems again with the same items
 * and the caller's change flags with bit 0 set.
 */
package shared;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import app.ui3.ComposeSections;

public final class ListRestartLambda implements j7.e_2 {
    public final int changed;
    public final int kind;
    public final ArrayList items;

    public ListRestartLambda(int changed, int kind, ArrayList items) {
        this.changed = changed;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeSections.renderItems(this.items, (Composer) composer, u0.x_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
