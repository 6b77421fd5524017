// Forwarder: u0.StateUtils is the Compose runtime's static helpers (Updater.set, RecomposeScopeImplKt.updateChangedFlags); hands on to it.
package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class StateUtils {
    private StateUtils() {
    }

    public static void set(Function2 setter, Object value, Composer composer) {
        runtime.Updater.set(setter, value, composer);
    }

    public static void setNodeValue(Function2 setter, Object value, Composer composer) {
        runtime.Updater.set(setter, value, composer);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
