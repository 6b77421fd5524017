/*
 * Suspension frame for SyncEngine.runTimedCheck. It keeps a SyncToken and a boolean across
 * suspensions. On resume it stores the result, sets label's sign bit and calls runTimedCheck with
 * itself.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public SyncToken L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SyncEngine this$0;

    public ResolveContinuation(SyncEngine syncEngine, ContinuationImpl completion) {
        super(completion);
        this.this$0 = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runTimedCheck(this);
    }
}
