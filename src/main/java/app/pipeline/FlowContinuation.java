/*
 * Carries the state of a suspended PipelineSource.loadFlow call. q(obj) stores the value, sets the
 * top bit of flags and calls loadFlow again with itself.
 */
package app.pipeline;

public final class FlowContinuation extends a7.c_2 {
    public int flags;
    public Object result;
    public kotlinx.coroutines.sync.Mutex store;
    public final PipelineSource this$0;
    public int token;

    public FlowContinuation(PipelineSource pipelineSource, a7.c_2 continuation) {
        super(continuation);
        this.this$0 = pipelineSource;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.loadFlow(this);
    }
}
