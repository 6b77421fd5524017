/*
 * Carries the state of a suspended OutboxProcessor.computeNextAttempt call. The owner is kept in
 * the field target. q(obj) stores the value, sets the sign bit of flags and re-enters
 * computeNextAttempt with null and this object.
 */
package app.pipeline;

import app.sayit.work.OutboxProcessor;

public final class AdvanceContinuation extends a7.c_2 {
    public int flags;
    public Object result;
    public final OutboxProcessor target;
    public long token;

    public AdvanceContinuation(OutboxProcessor outboxProcessor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = outboxProcessor;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.flags |= Integer.MIN_VALUE;
        return this.target.computeNextAttempt(null, this);
    }
}
