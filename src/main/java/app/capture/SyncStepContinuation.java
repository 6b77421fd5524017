/*
 * Suspension frame for MessageRepository.scheduleRetry. It stores the resumed result and label,
 * and passes itself back into scheduleRetry on resume.
 */
package app.capture;

import continuation.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageRepository owner;

    public SyncStepContinuation(MessageRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set on each resume before re-entry. The lower bits are left as
        // scheduleRetry wrote them.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleRetry(this);
    }
}
