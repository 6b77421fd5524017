/*
 * Resumption state for SessionManager.exchangeCode. L$0 to L$3 keep the AuthTokens,
 * EnvironmentDescriptor, SessionRecord and UserProfile values that must survive a suspension. q
 * records the result, sets the sign bit of label and re-enters exchangeCode with this object and
 * null as the first argument.
 */
package app.auth;

import app.remote.EnvironmentDescriptor;

public final class SessionContinuation extends a7.c_2 {
    public AuthTokens L$0;
    public EnvironmentDescriptor L$1;
    public SessionRecord L$2;
    public UserProfile L$3;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public SessionContinuation(SessionManager $receiver, a7.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        // Flags the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        return

                this.this$0.exchangeCode(null, this);
    }
}
