/*
 * Holds the resume state for SessionManager.getAuthHeaders, with clientId and clientSecret fields
 * beside result and label; resuming stores the result, sets the sign bit of label and re-enters
 * getAuthHeaders with null arguments and itself.
 */
package app.auth;

import a7.ContinuationImpl;

public final class ClientCredentialsContinuation extends ContinuationImpl {
    public String clientId;
    public String clientSecret;
    public Object result;
    public int label;
    public final SessionManager owner;

    public ClientCredentialsContinuation(SessionManager sessionManager, ContinuationImpl completion) {
        super(completion);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAuthHeaders(null, null, this);
    }
}
