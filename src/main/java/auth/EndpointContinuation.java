/*
 * Resume record for AuthSession.fetchAccount: q keeps the incoming value, sets label's sign bit
 * and calls fetchAccount(null, this); endpoint and flow keep claims and tokens between steps.
 */
package auth;

public final class EndpointContinuation extends a7.c_2 {
    public JwtClaims endpoint;
    public StoredTokens flow;
    public int label;
    public Object result;
    public final AuthSession repository;

    public EndpointContinuation(AuthSession authSession, a7.c_2 continuation) {
        super(continuation);
        this.repository = authSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAccount(null, this);
    }
}
