/*
 * Carries the state of a suspended PipelineSource.loadKey call. q(obj) records obj as the result,
 * sets the sign bit of flags and re-enters loadKey.
 */
package app.pipeline;

import app.config2.DeltaPage;

public final class KeyContinuation extends a7.c_2 {
    public DeltaPage config;
    public int count;
    public int flags;
    public Object result;
    public String token;
    public final PipelineSource this$0;

    public KeyContinuation(PipelineSource pipelineSource, a7.c_2 continuation) {
        super(continuation);
        this.this$0 = pipelineSource;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.flags |= Integer.MIN_VALUE;
        // The first argument passed here is always null, and the saved state travels in this
        // object.
        return this.this$0.loadKey(null, this);
    }
}
