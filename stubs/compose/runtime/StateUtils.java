// Forwarder: compose.runtime.StateUtils is androidx.compose.runtime.Updater (set); hands on to it.
package compose.runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class StateUtils {
    private StateUtils() {
    }

    public static void set(Function2 setter, Object value, Composer composer) {
        runtime.Updater.set(setter, value, composer);
    }
}
