/*
 * Resume record for OAuthTokenClient.requestToken: q stores the incoming value, ORs
 * Integer.MIN_VALUE into label and calls requestToken(null, this); client, expiry and session keep
 * values between steps.
 */
package auth;

public final class TokenStoreContinuation extends a7.c_2 {
    public d4.m_2 client;
    public long expiry;
    public int label;
    public Object result;
    public q8.j_2 session;
    public final OAuthTokenClient store;

    public TokenStoreContinuation(OAuthTokenClient oAuthTokenClient, a7.c_2 continuation) {
        super(continuation);
        this.store = oAuthTokenClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.requestToken(null, this);
    }
}
