// Forwarder: compose.util.ComposableLambdas is androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda); hands on to it.
package compose.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // tracked is fixed at true, while the library lets callers choose.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
