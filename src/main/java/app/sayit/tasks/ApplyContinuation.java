/*
 * Saved state for a suspended a0.c2_2.N0 call. q keeps the resumed value, flags label, and
 * re-enters N0 with the owner, null and this object.
 */
package app.sayit.tasks;

public final class ApplyContinuation extends a7.c_2 {
    public b0.a_2 lock;
    public Object result;
    public a0.w_2 scope;
    public final a0.c2_2 owner;
    public int label;

    public ApplyContinuation(a0.c2_2 owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= 0x80000000;
        return a0.c2_2.N0(this.owner, null, this);
    }
}
