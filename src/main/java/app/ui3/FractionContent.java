/*
 * A composable callback that forwards fraction and content to DelayKt.DelayedContent with the
 * Composer from its first argument. The constructor's $changed is dropped, and the fixed 385 goes
 * through u0.w_2.A instead.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FractionContent implements Function2 {
    public final ComposableLambda content; public final float fraction;
    public FractionContent(float fraction, ComposableLambda content, int $changed) {
        this.fraction = fraction; this.content = content;
    }
    @Override
    public final Object invoke(Object execute, Object serviceIdKey) {
        Composer composer = (Composer) execute;
        ((Number) serviceIdKey).intValue();
        int a2 = u0.w_2.A(385);
        DelayKt.DelayedContent(fraction, content, composer, a2);
        return Unit.INSTANCE;
    }
}
