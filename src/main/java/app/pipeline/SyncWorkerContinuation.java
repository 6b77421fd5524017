/*
 * Carries the state of a suspended SyncWorker.performSync call. q(obj) stores the value, sets the
 * sign bit of flags and calls performSync again with itself.
 */
package app.pipeline;

import xyz.obvinex.sayit.core.sync.SyncWorker;

public final class SyncWorkerContinuation extends a7.c_2 {
    public Object result;
    public int flags;
    public final SyncWorker this$0;

    public SyncWorkerContinuation(SyncWorker syncWorker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = syncWorker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.performSync(this);
    }
}
