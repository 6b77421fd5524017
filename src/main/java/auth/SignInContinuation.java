/*
 * Resume record for the static AuthSession.restoreSession: q stores the incoming value, ORs
 * Integer.MIN_VALUE into label and passes repository and itself back; session, profileSource and
 * flag hold intermediate values.
 */
package auth;

import app.api.ApiException;

public final class SignInContinuation extends a7.c_2 {
    public int label;
    public GuestCredential session;
    public ApiException profileSource;
    public int flag;
    public Object result;
    public final AuthSession repository;

    public SignInContinuation(AuthSession authSession, a7.c_2 continuation) {
        super(continuation);
        this.repository = authSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthSession.restoreSession(this.repository, this);
    }
}
