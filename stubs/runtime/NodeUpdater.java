// Forwarder: runtime.NodeUpdater is androidx.compose.runtime.Updater (set); hands on to it.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2 setter, Object value, Composer composer) {
        Updater.set(setter, value, composer);
    }
}
