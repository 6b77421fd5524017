/*
 * Continuation state for t5.i_2. q stores the resumed value, sets the sign bit of label, and calls
 * q on the held delegate with this object.
 */
package auth;

public final class ResumeState extends a7.c_2 {
    public Object result;
    public int label;
    public final t5.i_2 delegate;
    public t5.i_2 stateHolder;

    public ResumeState(t5.i_2 holder, a7.c_2 continuation) {
        super(continuation);
        this.delegate = holder;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.q(this);
    }
}
