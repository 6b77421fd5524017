/*
 * Resume record for AuthSession.exchangeCode: q stores the incoming value, sets label's sign bit
 * and calls exchangeCode(null, this); endpoint and profile carry tokens and a profile across the
 * pause.
 */
package auth;

public final class ProfileFetchContinuation extends a7.c_2 {
    public StoredTokens endpoint;
    public int label;
    public Object result;
    public UserProfile profile;
    public final AuthSession repository;

    public ProfileFetchContinuation(AuthSession authSession, a7.c_2 continuation) {
        super(continuation);
        this.repository = authSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.exchangeCode(null, this);
    }
}
