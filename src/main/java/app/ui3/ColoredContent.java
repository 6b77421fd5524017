/*
 * A composable callback that passes its stored modifier and color to ComponentsKt.SayItBanner with
 * the Composer from its first argument. The second argument is only unboxed, and the constructor's
 * $changed is dropped in favour of a fixed constant.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContent implements Function2 {
    public final long color; public final Modifier modifier;
    public ColoredContent(Modifier modifier, long color, int $changed) {
        this.modifier = modifier; this.color = color;
    }
    @Override
    public final Object invoke(Object execute, Object serviceIdKey) {
        Composer composer = (Composer) execute;
        ((Number) serviceIdKey).intValue();
        int a2 = u0.w_2.A(7);
        ComponentsKt.SayItBanner(modifier, color, composer, a2);
        return Unit.INSTANCE;
    }
}
