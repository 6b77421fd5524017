/*
 * The continuation OutboxRepository hands to PartBuilder.buildPart, whose Java signature takes a
 * ContinuationImpl: a builder that suspends resumes this frame, which passes the built part (or
 * the failure) on to the waiting caller.
 */
package app.capture;

import continuation.ContinuationImpl;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class PartFrame extends ContinuationImpl {
    public PartFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
