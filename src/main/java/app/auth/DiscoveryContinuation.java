/*
 * Object passed into SessionManager.restoreSession, with request and client fields for values kept
 * across re-entries. When q receives a value it stores it in result, marks label's top bit and
 * calls restoreSession again with itself.
 */
package app.auth;

public final class DiscoveryContinuation extends a7.c_2 {
    public StoredSession request;
    public StoredAuth client;
    public Object result;
    public int label;
    public final SessionManager owner;

    public DiscoveryContinuation(final SessionManager client, final a7.c_2 completion) {
        super(completion);
        owner = client;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.restoreSession(this);
    }
}
