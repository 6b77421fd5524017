// Forwarder: lambdas.ComposableLambdaKt is androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda); hands on to it.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // Always tracked here; the stub takes no tracked argument.
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
