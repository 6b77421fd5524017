/*
 * Suspension frame for OutboxRepository.flushPending. It keeps a file id and attempt count with
 * the result and label, and on resume re-enters flushPending with a null first argument and
 * itself.
 */
package app.capture;

import continuation.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public String fileId;
    public int attempt;
    public Object result;
    public int label;
    public final OutboxRepository owner;

    public OwnerContinuation(OutboxRepository repository, ContinuationImpl c) {
        super(c);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set on each resume. The lower bits and saved fields are left for
        // flushPending.
        this.label |= Integer.MIN_VALUE;
        return this.owner.flushPending(null, this);
    }
}
