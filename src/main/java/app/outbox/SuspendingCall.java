/*
 * Keeps the resume state of one call into ButtonSize.execute. label and result persist between
 * entries, and q re-enters execute passing this same object.
 */
package app.outbox;

public final class SuspendingCall extends a7.c_2 {
    public int label;
    public Object result;

    public final ButtonSize owner;

    public SuspendingCall(ButtonSize owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks this call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
