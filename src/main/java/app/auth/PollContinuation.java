/*
 * Holds the resume state for SessionManager.logOut; resuming stores the value in response, sets
 * the sign bit of label and re-enters logOut with itself.
 */
package app.auth;

import a7.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public Object response;
    public int label;
    public final SessionManager owner;

    public PollContinuation(SessionManager sessionManager, ContinuationImpl completion) {
        super(completion);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.response = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.logOut(this);
    }
}
