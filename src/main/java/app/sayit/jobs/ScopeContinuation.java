/*
 * Holds the resume value, a state word and the scope, flag and node kept between calls of x2_2.b;
 * q stores the value, marks state and re-enters x2_2.b with this object.
 */
package app.sayit.jobs;

public final class ScopeContinuation extends a7.c_2 {

    public int state;
    public Object result;
    public z1.f0_2 scope;
    public boolean flag;
    public z1.m_2 node;
    @Override
    public final Object q(Object object) {
        this.result = object;
        // the high bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return x2_2.b(null, false, null, this);
    }

    public ScopeContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
