// Forwarder: c1.l_2 is androidx.compose.runtime.internal.ComposableLambdaKt; hands on to it.
package c1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class l_2 {
    private l_2() {}

    /** rememberComposableLambda(key, tracked = true, block, composer, 0): R8 dropped the constant arguments. */
    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
