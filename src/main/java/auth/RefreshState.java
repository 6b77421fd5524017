/*
 * Continuation state for signOut. q keeps the resumed value, sets the sign bit of label, and calls
 * signOut again with this object.
 */
package auth;

public final class RefreshState extends a7.c_2 {
    public Object result;
    public int label;
    public final AuthSession delegate;

    public RefreshState(AuthSession session, a7.c_2 completion) {
        super(completion);
        this.delegate = session;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.signOut(this);
    }
}
