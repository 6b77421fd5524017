/*
 * Saved state for a suspended a0.x2_2.a call. q keeps the resumed value and re-enters a with null
 * and this object.
 */
package app.sayit.tasks;

public final class SingleStepContinuation extends a7.c_2 {
    public z1.e0_2 scope;
    public Object result;
    public int label;

    public SingleStepContinuation(kotlin.coroutines.Continuation c) { super(c); }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= 0x80000000;
        return a0.x2_2.a(null, this);
    }
}
