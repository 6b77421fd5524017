/*
 * Suspension frame for MessageRepository.resolveSender. It keeps the resumed result and a label,
 * and on resume hands itself back to resolveSender.
 */
package app.capture;

import continuation.ContinuationImpl;

public final class ResolveSenderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageRepository owner;

    public ResolveSenderContinuation(MessageRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set on every resume before re-entering. The lower bits stay as
        // resolveSender last left them.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveSender(this);
    }
}
