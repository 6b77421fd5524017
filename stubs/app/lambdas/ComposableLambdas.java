// Forwarder: app.lambdas.ComposableLambdas is androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda); hands on to it.
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        // Tracking is always true here, while the library's rememberComposableLambda takes it from
        // the caller.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
