// Forwarder: c1.l_2 is androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda); hands on to it.
package c1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class l_2 {
    private l_2() {}

    /**
     * rememberComposableLambda(key, tracked = true, block, composer); R8 dropped the constant. Typed by its target, as
     * Kotlin's erased calls were: a ComposableLambda is every FunctionN(..., Composer, Integer) the real API asks for.
     */
    @SuppressWarnings("unchecked")
    public static <T> T d(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
