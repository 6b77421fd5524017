/*
 * Holds the resumption state for SessionManager.checkSession. q stores the result, sets the sign
 * bit of label and calls checkSession again with this continuation.
 */
package app.auth;

public final class TokenContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final SessionManager this$0;

    public TokenContinuation(SessionManager $receiver, a7.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        // Flags the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        return

                this.this$0.checkSession(this);
    }
}
