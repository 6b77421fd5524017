/*
 * Keeps the resumption state for SessionManager.buildAuthIntent. L$0 holds an AuthRequest that
 * must survive a suspension, and q records the result, marks label and re-enters the method with
 * this object.
 */
package app.auth;

public final class AuthServiceContinuation extends a7.c_2 {
    public AuthRequest L$0;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public AuthServiceContinuation(SessionManager $receiver, a7.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        // Flags the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        return

                this.this$0.buildAuthIntent(this);
    }
}
