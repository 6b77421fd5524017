// Forwarder: d1.h_2 is androidx.compose.runtime.saveable.RememberSaveableKt; hands on to it.
package d1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

public final class h_2 {
    private h_2() {}

    /** rememberSaveable(inputs, init) */
    public static Object c(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }
}
