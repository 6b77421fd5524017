/*
 * Resume record for AuthSession.validateSession: q saves the incoming value in result, ORs
 * Integer.MIN_VALUE into label and re-enters validateSession with itself.
 */
package auth;

public final class RefreshContinuation extends a7.c_2 {
    public int label;
    public Object result;
    public final AuthSession repository;

    public RefreshContinuation(AuthSession authSession, a7.c_2 continuation) {
        super(continuation);
        this.repository = authSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.validateSession(this);
    }
}
