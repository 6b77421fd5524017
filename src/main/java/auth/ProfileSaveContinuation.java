/*
 * Resume record for OAuthTokenClient.fetchUserInfo: q keeps the incoming value in result, sets
 * label's sign bit and calls fetchUserInfo(null, this); name holds a string between steps.
 */
package auth;

public final class ProfileSaveContinuation extends a7.c_2 {
    public String name;
    public int label;
    public Object result;
    public final OAuthTokenClient store;

    public ProfileSaveContinuation(OAuthTokenClient oAuthTokenClient, a7.c_2 continuation) {
        super(continuation);
        this.store = oAuthTokenClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.fetchUserInfo(null, this);
    }
}
