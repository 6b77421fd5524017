/*
 * Holds the resumption state for SessionManager.handleSessionEnded. q stores the result, sets the
 * sign bit of label and calls handleSessionEnded again with this continuation.
 */
package app.auth;

public final class ProfileContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final SessionManager this$0;

    public ProfileContinuation(SessionManager $receiver, a7.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        // Flags the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        return

                this.this$0.handleSessionEnded(this);
    }
}
