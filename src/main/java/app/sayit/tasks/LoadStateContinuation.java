/*
 * Saved state for a suspended a0.x2_2.b call. q keeps the resumed value in value and re-enters b
 * with null, false, null and this object.
 */
package app.sayit.tasks;

public final class LoadStateContinuation extends a7.c_2 {
    public z1.e0_2 scope;
    public Object value;
    public z1.l_2 lock;
    public boolean flag;
    public int label;

    public LoadStateContinuation(kotlin.coroutines.Continuation c) { super(c); }

    @Override
    public final Object q(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= 0x80000000;
        return a0.x2_2.b(null, false, null, this);
    }
}
