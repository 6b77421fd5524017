/*
 * Carries owner and the resume value for c2_2.H0; q records the value, marks state and calls H0
 * again with the same owner and this object.
 */
package app.sayit.jobs;

public final class OwnerContinuation extends a7.c_2 {

    public int state;
    public final c2_2 owner;
    public Object result;

    public OwnerContinuation(c2_2 owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object object) {
        this.result = object;
        // the high bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return c2_2.H0(owner, this);
    }
}
