// Forwarder: u0.w_2 (build B) is the Compose runtime's merged statics (Updater.set, RecomposeScopeImplKt.updateChangedFlags,
// SnapshotStateKt, EffectsKt, CompositionLocalKt); hands on to them.
package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class w_2 {
    private w_2() {}

    /** Updater.set(value, setter); R8 moved the composer last. */
    public static void y(Function2 setter, Object value, Composer composer) {
        KotlinCalls.updaterSet(composer, value, setter);
    }

    public static int A(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value) with the default structural policy. */
    public static MutableState s(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** collectAsState(flow) in the default context. */
    public static State l(StateFlow flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }

    /** LaunchedEffect(key, block); R8 moved the block first. */
    public static void e(Function2 block, Object key, Composer composer) {
        // A fixed 0 is passed for the changed flags, so no stability bits from the caller reach
        // the library; f and g do the same.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void f(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void g(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** rememberCoroutineScope's scope: createCompositionCoroutineScope(EmptyCoroutineContext, composer). */
    public static CoroutineScope m(Composer composer) {
        // A new scope is built on each call, unlike rememberCoroutineScope, which keeps one across
        // recompositions.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** produceState(initialValue, key, producer) */
    public static State t(Object initialValue, Object key, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initialValue, key, producer, composer, changed);
    }

    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
