/*
 * Continuation frame for SessionRepository2.findSessionByRef. q stores the result, sets the top
 * bit of label, and calls findSessionByRef again with null arguments and this frame.
 */
package app.outbox;

public final class OutboxContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final SessionRepository2 owner;

    public OutboxContinuation(SessionRepository2 owner, a7.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findSessionByRef(null, null, this);
    }
}
