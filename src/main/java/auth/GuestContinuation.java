/*
 * Resume record for AuthSession.clearSession: q saves the incoming value in result, sets the sign
 * bit of label and calls clearSession again with itself.
 */
package auth;

public final class GuestContinuation extends a7.c_2 {
    public int label;
    public Object result;
    public final AuthSession repository;

    public GuestContinuation(AuthSession authSession, a7.c_2 continuation) {
        super(continuation);
        this.repository = authSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.clearSession(this);
    }
}
