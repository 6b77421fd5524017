/*
 * Object passed into SessionManager.clearSession. When q receives a value it stores it in result,
 * sets the top bit of label and calls clearSession again with itself.
 */
package app.auth;

public final class EndpointFetchContinuation extends a7.c_2 {
    public SessionManager fetcher;
    public Object result;
    public int label;
    public final SessionManager owner;

    public EndpointFetchContinuation(final SessionManager fetcher, final a7.c_2 completion) {
        super(completion);
        owner = fetcher;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.clearSession(this);
    }
}
