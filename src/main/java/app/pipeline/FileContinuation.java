/*
 * Carries the state of a suspended PipelineSource.loadRecords call. q(obj) stores obj in result
 * and sets the sign bit of flags. It then calls loadRecords with itself and returns whatever that
 * call returns.
 */
package app.pipeline;

import java.io.Serializable;

public final class FileContinuation extends a7.c_2 {
    public kotlinx.coroutines.CompletableDeferred entry;
    public int flags;
    public kotlinx.coroutines.sync.MutexImpl lock;
    public Object pending;
    public Object result;
    public kotlinx.coroutines.sync.MutexImpl store;
    public Serializable token;
    public final PipelineSource this$0;

    public FileContinuation(PipelineSource pipelineSource, a7.c_2 continuation) {
        super(continuation);
        this.this$0 = pipelineSource;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.flags |= Integer.MIN_VALUE;
        // Only this object goes back into loadRecords, so any state the call needs must already
        // sit in these fields.
        return this.this$0.loadRecords(this);
    }
}
