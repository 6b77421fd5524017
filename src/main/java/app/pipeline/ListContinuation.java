/*
 * Carries the state of a suspended PipelineSource.loadAll call. q(obj) stores obj in result, sets
 * the top bit of flags and calls loadAll again, returning its result.
 */
package app.pipeline;

import java.util.HashSet;
import java.util.List;

import app.config2.BootstrapResponse;

public final class ListContinuation extends a7.c_2 {
    public int flags;
    public HashSet seen;
    public Object result;
    public BootstrapResponse response;
    public String store;
    public Long timestamp;
    public List items;
    public final PipelineSource this$0;
    public String token;

    public ListContinuation(PipelineSource pipelineSource, a7.c_2 continuation) {
        super(continuation);
        this.this$0 = pipelineSource;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.flags |= Integer.MIN_VALUE;
        // The first argument here is always null, so loadAll must take its input from this
        // object's fields when it resumes.
        return this.this$0.loadAll(null, this);
    }
}
