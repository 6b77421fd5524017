/*
 * Object passed into SessionManager.prepareSession. When q receives a value it stores it in
 * result, sets the top bit of label and calls prepareSession again with itself.
 */
package app.auth;

public final class SignOutContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final SessionManager owner;

    public SignOutContinuation(final SessionManager signer, final a7.c_2 completion) {
        super(completion);
        owner = signer;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.prepareSession(this);
    }
}
