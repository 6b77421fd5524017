// Forwarder: runtime.RuntimeSupport is the Compose runtime's static helpers (RecomposeScopeImplKt, SnapshotStateKt, EffectsKt, Updater.set); hands on to it.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Hands Compose runtime helpers on to the library, always with the empty coroutine context for
 * collectAsState and a changed mask of 0 for the effect.
 */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static State collectAsState(StateFlow flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }

    public static void launchedEffect(Function2 block, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void setNodeValue(Function2 setter, Object value, Composer composer) {
        Updater.set(setter, value, composer);
    }
}
