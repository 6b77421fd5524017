/*
 * Carries the suspended state of one RetryPolicy.retry call: fields hold the resumed value, saved
 * locals and a state word. On resume, invokeSuspend stores the incoming value, sets the resume bit
 * and calls retry again, passing itself in place of the real arguments.
 */
package app.sayit.tasks;

import continuation.ContinuationImpl;
import functions.Callback;
import runtime.Outcome;

public final class RetryContinuation extends ContinuationImpl {
    public Object input;

    public Outcome outcome;

    public Callback callback;

    public float offset;

    public int stateBits;

    public final RetryPolicy owner;

    public RetryContinuation(RetryPolicy retryPolicy, ContinuationImpl continuation) {
        super(continuation);
        this.owner = retryPolicy;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.input = obj;
        // Sign bit marks that the call is resuming.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.retry(null, null, this);
    }
}
