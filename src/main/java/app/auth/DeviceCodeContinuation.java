/*
 * Holds the resume state for SessionManager.awaitRefresh, with a status slot beside result and
 * label; resuming stores the result, sets the sign bit of label and re-enters awaitRefresh with
 * itself.
 */
package app.auth;

import a7.ContinuationImpl;
import v7.b0_2;

public final class DeviceCodeContinuation extends ContinuationImpl {
    public b0_2 status;
    public Object result;
    public int label;
    public final SessionManager owner;

    public DeviceCodeContinuation(SessionManager sessionManager, ContinuationImpl completion) {
        super(completion);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitRefresh(this);
    }
}
