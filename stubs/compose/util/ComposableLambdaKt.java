// Forwarder: compose.util.ComposableLambdaKt is androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda); hands on to it.
package compose.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        // tracked is always true, while the library lets callers choose.
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
