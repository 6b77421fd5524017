/*
 * Saved state for a suspended a0.c2_2.M0 call on one owner. q keeps the resumed value, flags label
 * and calls M0 again with the owner and this object.
 */
package app.sayit.tasks;

public final class MergeContinuation extends a7.c_2 {
    public Object result;
    public final a0.c2_2 owner;
    public int label;

    public MergeContinuation(a0.c2_2 owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= 0x80000000;
        return a0.c2_2.M0(this.owner, this);
    }
}
