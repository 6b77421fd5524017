/*
 * Resume record for AuthSession.startTrial: q stores the incoming value, sets label's sign bit and
 * re-enters startTrial with itself; profile holds a GuestCredential across the pause.
 */
package auth;

public final class SignedOutContinuation extends a7.c_2 {
    public GuestCredential profile;
    public int label;
    public Object result;
    public final AuthSession repository;

    public SignedOutContinuation(AuthSession authSession, a7.c_2 continuation) {
        super(continuation);
        this.repository = authSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.startTrial(this);
    }
}
