/*
 * Resume record for AuthSession.refreshTokens: q stores the incoming value, ORs Integer.MIN_VALUE
 * into label and re-enters refreshTokens with itself; session keeps a Deferred across the pause.
 */
package auth;

public final class ClientContinuation extends a7.c_2 {
    public kotlinx.coroutines.Deferred session;
    public int label;
    public Object result;
    public final AuthSession repository;

    public ClientContinuation(AuthSession authSession, a7.c_2 continuation) {
        super(continuation);
        this.repository = authSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshTokens(this);
    }
}
