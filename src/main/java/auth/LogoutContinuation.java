/*
 * Resume record for OAuthTokenClient.fetchDiscoveryDocument: q stores the incoming value, ORs
 * Integer.MIN_VALUE into label and calls fetchDiscoveryDocument again with itself.
 */
package auth;

public final class LogoutContinuation extends a7.c_2 {
    public int label;
    public Object result;
    public final OAuthTokenClient store;

    public LogoutContinuation(OAuthTokenClient oAuthTokenClient, a7.c_2 continuation) {
        super(continuation);
        this.store = oAuthTokenClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.fetchDiscoveryDocument(this);
    }
}
