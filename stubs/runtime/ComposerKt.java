// Forwarder: runtime.ComposerKt is androidx.compose.runtime.Composer.Companion (the Empty sentinel) and RecomposeScopeImplKt.updateChangedFlags; hands on to it.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static State collectState(StateFlow flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }

    /**
     * The block comes before the key, the reverse of LaunchedEffect(key1, block).
     */
    public static void runEffect(Function2 block, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
