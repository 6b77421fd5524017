/*
 * Coroutine body that, when prefetching is requested and the scheduler's enabled provider reports
 * true, starts a background load for a section id at most once per id. The note screen
 * (NotePanelsKt.showNoteScreen, its done effect) runs it keyed on the note id and whether the
 * note is done. invoke builds a fresh job
 * through create with the same three captured values and runs invokeSuspend on it at once. The
 * body never suspends, so it always returns Unit. The scheduler's lock, id set and scope are
 * shared with every other job that reaches the same store.
 */
package app.items;

import app.chat.RecordRoute;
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

public final class PageLoadJob extends SuspendLambda implements j7.e_2<Object, Object, Object> {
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
        ConsentAnalyticsStore consentAnalyticsStore = $store.getSyncScheduler();
        String id = $section.id;
        boolean prefetch = $prefetch;
        consentAnalyticsStore.getClass();
        Intrinsics.checkNotNullParameter("id", id);
        // Only the first request for an id starts a load, and only while online: the scheduler
        // keeps the ids under its lock (ConsentAnalyticsStore.prefetch).
        if (prefetch) {
            consentAnalyticsStore.prefetch(id, $store.getAggregator());
        }
        return Unit.INSTANCE;
    }
}
