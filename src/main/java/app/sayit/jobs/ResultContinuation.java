/*
 * Holds scope, a state word and the resume value for x2_2.a; q saves the value, marks state and
 * calls x2_2.a with null and this object.
 */
package app.sayit.jobs;

public final class ResultContinuation extends a7.c_2 {

    public z1.f0_2 scope;
    public int state;
    public Object result;
    @Override
    public final Object q(Object object) {
        this.result = object;
        // the high bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return x2_2.a(null, this);
    }

    public ResultContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
