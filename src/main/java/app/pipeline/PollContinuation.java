/*
 * Carries the state of a suspended OutboxProcessor.processWriteQueue call. This class sets only
 * result and flags, and processWriteQueue gets every other field. q(obj) stores the value, sets
 * the top bit of flags and calls processWriteQueue again with this object.
 */
package app.pipeline;

import app.sayit.work.OutboxProcessor;

public final class PollContinuation extends a7.c_2 {
    public int attempts;
    public int count;
    public Object exception;
    public final OutboxProcessor this$0;
    public int flags;
    public int index;
    public int operation;
    public Object result;
    public kotlinx.coroutines.sync.Mutex store;
    public String token;
    public Object value;

    public PollContinuation(OutboxProcessor outboxProcessor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = outboxProcessor;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.processWriteQueue(this);
    }
}
