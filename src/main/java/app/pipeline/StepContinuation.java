/*
 * Carries the state of a suspended PipelineSource.stepOnce call. q(obj) stores obj in result, sets
 * the top bit of flags and calls stepOnce again, passing itself.
 */
package app.pipeline;

public final class StepContinuation extends a7.c_2 {
    public SyncCursor cursor;
    public boolean done;
    public int flags;
    public final PipelineSource this$0;
    public Object result;

    public StepContinuation(PipelineSource pipelineSource, a7.c_2 continuation) {
        super(continuation);
        this.this$0 = pipelineSource;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.stepOnce(this);
    }
}
