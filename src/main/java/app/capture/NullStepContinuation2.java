/*
 * Suspension frame for MessageRepository.cancelPending. It keeps the resumed result and label, and
 * on resume re-enters cancelPending with a null first argument and itself.
 */
package app.capture;

import continuation.ContinuationImpl;

public final class NullStepContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageRepository owner;

    public NullStepContinuation2(MessageRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set on each resume. The remaining bits are left for
        // cancelPending to interpret.
        this.label |= Integer.MIN_VALUE;
        return this.owner.cancelPending(null, this);
    }
}
