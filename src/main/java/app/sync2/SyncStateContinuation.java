/*
 * Merges a SyncStatus and an optional CacheMetaRow into a SyncState. e builds a fresh instance on
 * each call, stores both arguments on it and runs q, which takes syncing and error from the
 * status.
 */
package app.sync2;

import app.outbox.CacheMetaRow;
import app.pipeline.SyncStatus;

public final class SyncStateContinuation extends a7.j_2 implements j7.f_2<Object, Object, Object, Object> {
    public SyncStatus source;
    public CacheMetaRow cache;

    public SyncStateContinuation(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        SyncStatus source = (SyncStatus) obj;
        CacheMetaRow cacheMetaRow = (CacheMetaRow) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        SyncStateContinuation lambda = new SyncStateContinuation(3, continuation);
        lambda.source = source;
        lambda.cache = cacheMetaRow;
        return lambda.q(u6.b0_2.a);
    }

    @Override
    public final Object q(Object obj) {
        SyncStatus source = this.source;
        CacheMetaRow cache = this.cache;
        u6.a_2.e(obj);

        // syncedAt is the later of the two times, with a null cache counting as 0; lastSyncAt 100
        // and cache.syncedAt 250 give 250.
        return new SyncState(
                source.syncing,
                source.error,
                Math.max(source.lastSyncAt, cache != null ? cache.syncedAt : 0L)
        );
    }
}
