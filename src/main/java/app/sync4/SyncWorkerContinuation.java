/*
 * Suspension frame for a suspend method of SyncWorker, with no saved locals. On resume it stores
 * the result, sets the sign bit of label and calls the worker's c with itself.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import xyz.obvinex.sayit.core.sync.SyncWorker;

public final class SyncWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncWorker this$0;

    public SyncWorkerContinuation(SyncWorker syncWorker, ContinuationImpl completion) {
        super(completion);
        this.this$0 = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.c(this);
    }
}
