/*
 * Resume record for AuthSession.refreshToken: q saves the incoming value in result, sets label's
 * sign bit and calls refreshToken again with itself; flag and tokens hold saved values.
 */
package auth;

public final class ClearContinuation extends a7.c_2 {
    public int flag;
    public int label;
    public Object result;
    public final AuthSession repository;
    public StoredTokens tokens;

    public ClearContinuation(AuthSession authSession, a7.c_2 continuation) {
        super(continuation);
        this.repository = authSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshToken(this);
    }
}
