// Forwarder: u0.x_2 (build A) holds statics of androidx.compose.runtime (Updater, RecomposeScopeImplKt,
// SnapshotStateKt, EffectsKt, CompositionLocalKt, MonotonicFrameClockKt); hands on to them.
package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class x_2 {
    private x_2() {}

    /** Updater.set(value, setter) on the node being emitted (the inline body, outlined by R8). */
    public static <T> void z(Function2 setter, T value, Composer composer) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** updateChangedFlags */
    public static int B(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, structuralEqualityPolicy()) */
    public static <T> MutableState<T> t(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** StateFlow.collectAsState(EmptyCoroutineContext) */
    public static <T> State<T> l(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }

    /** Flow.collectAsState(initial, context) with its defaults mask */
    public static <T extends R, R> State<R> k(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, (defaults & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, composer, changed, 0);
    }

    /** LaunchedEffect(key, block) */
    public static void e(Object block, Object key, Composer composer) {
        // The block is cast to Function2, so any other object fails with ClassCastException; this
        // and the effects below pass a fixed 0 for the changed flags.
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void f(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key, effect) */
    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** SideEffect(effect) */
    public static void g(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** produceState(initial, key, producer) */
    public static <T> State<T> u(T initial, Object key, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initial, key, producer, composer, changed);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** CompositionLocalProvider(values, content) */
    public static void b(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** currentCompositeKeyHashCode */
    public static long p(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    /** the scope that rememberCoroutineScope() remembers */
    public static CoroutineScope m(Composer composer) {
        // A new scope is built on each call, unlike rememberCoroutineScope, which keeps one across
        // recompositions.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** CoroutineContext.monotonicFrameClock */
    public static MonotonicFrameClock q(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** updateChangedFlags (the name one caller kept) */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** rememberUpdatedState(value) */
    public static <T> State<T> x(T value, Composer composer) {
        // Like the effects above, this passes a fixed 0 for the changed flags, as does
        // rememberCompositionContext below.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** rememberCompositionContext() */
    public static androidx.compose.runtime.CompositionContext w(Composer composer) {
        return androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composer, 0);
    }
}
