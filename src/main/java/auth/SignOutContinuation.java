/*
 * Resume record for OAuthTokenClient.revokeToken: q keeps the incoming value, ORs
 * Integer.MIN_VALUE into label and calls revokeToken(null, null, this); endpoint and token hold
 * strings between steps.
 */
package auth;

public final class SignOutContinuation extends a7.c_2 {
    public String endpoint;
    public int label;
    public Object result;
    public String token;
    public final OAuthTokenClient store;

    public SignOutContinuation(OAuthTokenClient oAuthTokenClient, a7.c_2 continuation) {
        super(continuation);
        this.store = oAuthTokenClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.revokeToken(null, null, this);
    }
}
