/*
 * Holds the resume state for a suspending call on SessionState: when resumed it stores the result,
 * sets the sign bit of label and re-enters owner.buildAuthIntent with a null first argument and
 * itself.
 */
package app.auth;

import a7.ContinuationImpl;
import app.remote.EnvironmentDescriptor;

public final class TokenRefreshContinuation extends ContinuationImpl {
    public EnvironmentDescriptor session;
    public SessionState profile;
    public Object result;
    public int label;
    public final SessionState owner;

    public TokenRefreshContinuation(SessionState owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildAuthIntent(null, this);
    }
}
