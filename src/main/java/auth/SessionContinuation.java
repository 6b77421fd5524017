/*
 * Resume record for OAuthTokenClient.refreshAccessToken: q keeps the incoming value, sets label's
 * sign bit and calls refreshAccessToken(null, this); tokens carries stored tokens across the
 * pause.
 */
package auth;

public final class SessionContinuation extends a7.c_2 {
    public int label;
    public Object result;
    public StoredTokens tokens;
    public final OAuthTokenClient store;

    public SessionContinuation(OAuthTokenClient oAuthTokenClient, a7.c_2 continuation) {
        super(continuation);
        this.store = oAuthTokenClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.refreshAccessToken(null, this);
    }
}
