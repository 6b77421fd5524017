// Forwarder: app.compose.runtime.RuntimeUtils is androidx.compose.runtime.Updater (set); hands on to it.
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static void updateNode(Function2 setter, Object value, Composer composer) {
        runtime.Updater.set(setter, value, composer);
    }
}
