/*
 * Resume record for AuthSession.syncSession: q saves the incoming value, sets the sign bit of
 * label and calls syncSession again with itself.
 */
package auth;

public final class SignOutAllContinuation extends a7.c_2 {
    public int label;
    public Object result;
    public final AuthSession repository;

    public SignOutAllContinuation(AuthSession authSession, a7.c_2 continuation) {
        super(continuation);
        this.repository = authSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncSession(this);
    }
}
