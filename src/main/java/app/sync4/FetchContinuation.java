/*
 * Suspension frame for SyncEngine.shutdown. It keeps a CompletableDeferred, two MutexImpl
 * references, a Serializable and an Object across suspensions. On resume it records the result,
 * sets label's sign bit through Integer.MIN_VALUE and calls shutdown again with itself.
 */
package app.sync4;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public kotlinx.coroutines.CompletableDeferred L$0;
    public kotlinx.coroutines.sync.MutexImpl L$1;
    public Serializable L$2;
    public Object L$3;
    public kotlinx.coroutines.sync.MutexImpl L$4;
    public Object result;
    public int label;
    public final SyncEngine this$0;

    public FetchContinuation(SyncEngine syncEngine, ContinuationImpl completion) {
        super(completion);
        this.this$0 = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shutdown(this);
    }
}
