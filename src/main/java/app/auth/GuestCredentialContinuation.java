/*
 * Holds the resumption state for SessionManager.obtainGuestCredential. q stores the incoming
 * result, marks label, then calls that method again with this object and null as its first
 * argument.
 */
package app.auth;

public final class GuestCredentialContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final SessionManager this$0;

    public GuestCredentialContinuation(SessionManager $receiver, a7.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        // Flags the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        return
                this.this$0.obtainGuestCredential(null, this);
    }
}
