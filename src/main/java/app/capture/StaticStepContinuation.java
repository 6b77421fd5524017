/*
 * Suspension frame that resumes through the static MessageRepository.continueWith. It keeps the
 * result and label, and passes the owning repository, a null argument and itself.
 */
package app.capture;

import continuation.ContinuationImpl;

public final class StaticStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageRepository owner;

    public StaticStepContinuation(MessageRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entry. The lower bits are left as continueWith
        // last stored them.
        this.label |= Integer.MIN_VALUE;
        return MessageRepository.continueWith(this.owner, null, this);
    }
}
