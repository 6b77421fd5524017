/*
 * Replays either ComponentsKt.Picture ($kind 0) or AppUtils.ComposeContainer (any other $kind),
 * passing the stored Modifier and ComposableLambda with the Composer that invokes it.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.sayit.util.AppUtils;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;

public final class ComposeWrapper3 implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int $kind;
    public final Modifier container;
    public final ComposableLambda icon;

    /**
     * The int i is dropped and only i2 is kept, as $kind, so the caller alone chooses which branch
     * invoke takes.
     */
    public ComposeWrapper3(Modifier modifier, ComposableLambda painter, int i, int i2) {
        this.$kind = i2;
        this.container = modifier;
        this.icon = painter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Both branches hand the fixed constant 49 to u0.w_2.A rather than a stored flag
                // word, because the constructor keeps no flags.
                updateChangedFlags = u0.w_2.A(49);
                ComponentsKt.Picture(this.container, this.icon, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = u0.w_2.A(49);
                AppUtils.ComposeContainer(this.container, this.icon, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
