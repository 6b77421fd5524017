/*
 * Suspension frame for SyncEngine.syncSession. It keeps a string, a ShareMeta and an int across
 * suspensions. On resume it records the result, sets the sign bit of label and calls syncSession
 * with null and this frame.
 */
package app.sync4;

import app.model.ShareMeta;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public String L$0;
    public ShareMeta L$1;
    public int I$0;
    public Object result;
    public int label;
    public final SyncEngine this$0;

    public RefreshContinuation(SyncEngine syncEngine, ContinuationImpl completion) {
        super(completion);
        this.this$0 = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSession(null, this);
    }
}
