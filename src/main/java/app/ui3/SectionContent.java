/*
 * A composable callback that renders a stored item list with a modifier. It uses one of two
 * ComponentsKt composables, chosen by kind, and takes the Composer from its first argument.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int kind; public final Modifier modifier; public final List items;
    /**
     * targetIsolateRestarts is accepted but not stored.
     */
    public SectionContent(List items, Modifier modifier, int targetIsolateRestarts, int kind) {
        this.kind = kind; this.items = items; this.modifier = modifier;
    }
    @Override
    public final Object invoke(Object execute, Object serviceIdKey) {
        Composer composer = (Composer) execute;
        ((Number) serviceIdKey).intValue();
        // kind 0 selects showLoadingList, and any other value selects renderItems. Both pass a
        // fixed 1 through u0.w_2.A.
        switch (kind) {
            case 0: {
                int a2 = u0.w_2.A(1);
                ComponentsKt.showLoadingList(items, modifier, composer, a2);
                break;
            }
            default: {
                int a3 = u0.w_2.A(1);
                ComponentsKt.renderItems(items, modifier, composer, a3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
