/*
 * Object passed into SessionManager.reconcileSession. When q receives a value it stores it in
 * result, sets the top bit of label and calls reconcileSession again.
 */
package app.auth;

public final class RefreshContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final SessionManager owner;

    public RefreshContinuation(final SessionManager refresher, final a7.c_2 completion) {
        super(completion);
        owner = refresher;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.reconcileSession(this);
    }
}
