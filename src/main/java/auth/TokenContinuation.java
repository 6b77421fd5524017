/*
 * Resume record for AuthSession.createSignInIntent: q keeps the incoming value, sets label's sign
 * bit and calls createSignInIntent again with itself.
 */
package auth;

public final class TokenContinuation extends a7.c_2 {
    public int label;
    public Object result;
    public final AuthSession repository;

    public TokenContinuation(AuthSession authSession, a7.c_2 continuation) {
        super(continuation);
        this.repository = authSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.createSignInIntent(this);
    }
}
