/*
 * Coroutine body that, when prefetching is requested and the scheduler's enabled provider reports
 * true, starts a background load for a section id at most once per id. invoke builds a fresh job
 * through create with the same three captured values and runs invokeSuspend on it at once. The
 * body never suspends, so it always returns Unit. The scheduler's lock, id set and scope are
 * shared with every other job that reaches the same store.
 */
package app.items;

import app.chat.RecordRoute;
import app.sayit.jobs.CoroutineTask;
import app.core2.AppContainer;
import app.core2.EnabledProvider;
import compose.util.ConsentAnalyticsStore;

import java.util.HashSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PageLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppContainer $store;
    public final RecordRoute $section;
    public final boolean $prefetch;

    public PageLoadJob(AppContainer appStore, RecordRoute section, boolean prefetch, Continuation continuation) {
        super(2, continuation);
        this.$store = appStore;
        this.$section = section;
        this.$prefetch = prefetch;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        PageLoadJob job = (PageLoadJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PageLoadJob($store, $section, $prefetch, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Calling getClass on the scheduler throws a NullPointerException when the store has none,
        // before any other step runs.
        ConsentAnalyticsStore consentAnalyticsStore = $store.syncScheduler;
        String id = $section.id;
        boolean prefetch = $prefetch;
        consentAnalyticsStore.getClass();
        Intrinsics.checkNotNullParameter("id", id);
        if (prefetch && (Boolean) ((EnabledProvider) consentAnalyticsStore.rememberedSet).isEnabled()) {
            boolean add;
            // The id set is guarded by the scheduler's lock, and HashSet.add returns false for an
            // id already present, so of two jobs for id "a" only the first sees true.
            synchronized (consentAnalyticsStore.lock) {
                add = ((HashSet) consentAnalyticsStore.tokenSet).add(id);
            }
            // Only the first request for an id starts a load
            if (add) {
                BuildersKt.launch$default((CoroutineScope) consentAnalyticsStore.rememberedSnapshot, null, null, new CoroutineTask(consentAnalyticsStore, id, null, 18), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
