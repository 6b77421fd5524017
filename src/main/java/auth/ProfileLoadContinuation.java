/*
 * Resume record for the static AuthSession.handleRefreshFailure: q saves the incoming value, ORs
 * Integer.MIN_VALUE into label and passes the repository and itself back in.
 */
package auth;

public final class ProfileLoadContinuation extends a7.c_2 {
    public int label;
    public Object result;
    public final AuthSession repository;

    public ProfileLoadContinuation(AuthSession authSession, a7.c_2 continuation) {
        super(continuation);
        this.repository = authSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthSession.handleRefreshFailure(this.repository, this);
    }
}
