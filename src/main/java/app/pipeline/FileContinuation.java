/*
 * Carries the state of a suspended PipelineSource.loadRecords call. q(obj) stores obj in result
 * and sets the sign bit of flags. It then calls loadRecords with itself and returns whatever that
 * call returns.
 */
package app.pipeline;

import java.io.Serializable;

public final class FileContinuation extends a7.c_2 {
    public v7.l_2 entry;
    public int flags;
    public d8.c_2 lock;
    public Object pending;
    public Object result;
    public d8.c_2 store;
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
