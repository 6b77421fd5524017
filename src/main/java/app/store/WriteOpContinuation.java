/*
 * Resume state for a suspended getSummary call: q stores the resumed value, flags label, and
 * re-enters getSummary on the same owner with this object and a null first argument.
 */
package app.store;

public final class WriteOpContinuation extends a7.c_2 {

    public int label = 0;

    public Object result;
    public final SyncRepository owner;

    public WriteOpContinuation(SyncRepository owner, a7.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object p0) {
        this.result = p0;
        // Marks this call as a resumption.
        this.label |= -2147483648;
        return this.owner.getSummary(null, this);
    }
}
