/*
 * Suspension frame for MessageRepository.markSent. It keeps the resumed result and label, and on
 * resume re-enters markSent with a null first argument and itself.
 */
package app.capture;

import continuation.ContinuationImpl;

public final class NullStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageRepository owner;

    public NullStepContinuation(MessageRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set before re-entry. The lower label bits remain as markSent stored them.
        this.label |= Integer.MIN_VALUE;
        return this.owner.markSent(null, this);
    }
}
