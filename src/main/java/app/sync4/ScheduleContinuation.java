/*
 * Suspension frame for SyncEngine.ensureSession. It keeps a mutex and an int across suspensions.
 * On resume it stores the result, marks label with Integer.MIN_VALUE and calls ensureSession again
 * with this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex L$0;
    public int I$0;
    public Object result;
    public int label;
    public final SyncEngine this$0;

    public ScheduleContinuation(SyncEngine syncEngine, ContinuationImpl completion) {
        super(completion);
        this.this$0 = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureSession(this);
    }
}
