/*
 * Resumption state for the static SessionManager.refreshSession, which is re-entered with the
 * owning manager and this object. L$0 keeps a GuestCredential and I$0 an int across a suspension,
 * and q records the result and marks label before re-entering.
 */
package app.auth;

public final class CredentialContinuation extends a7.c_2 {
    public GuestCredential L$0;
    public int I$0;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public CredentialContinuation(SessionManager $receiver, a7.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        // Flags the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        return

                SessionManager.refreshSession(this.this$0, this);
    }
}
