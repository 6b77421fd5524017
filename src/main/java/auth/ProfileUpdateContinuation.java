/*
 * Resume record for AuthSession.handleAuthResponse: q stores the incoming value, sets the sign bit
 * of label and calls handleAuthResponse(null, this).
 */
package auth;

public final class ProfileUpdateContinuation extends a7.c_2 {
    public int label;
    public Object result;
    public final AuthSession repository;

    public ProfileUpdateContinuation(AuthSession authSession, a7.c_2 continuation) {
        super(continuation);
        this.repository = authSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleAuthResponse(null, this);
    }
}
