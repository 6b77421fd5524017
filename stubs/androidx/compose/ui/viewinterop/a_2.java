// Forwarder: androidx.compose.ui.viewinterop.a_2 is AndroidView_androidKt (R8 merged statics, kept package); hands on to it.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    /** AndroidView(factory, modifier, onReset, onRelease, update = NoOpUpdate) */
    public static void a(Function1 factory, Modifier modifier, Function1 onRelease, Function1 onReset, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, onReset, onRelease, AndroidView_androidKt.getNoOpUpdate(), composer, changed, 0);
    }
}
