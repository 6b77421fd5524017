/*
 * Holds the resume state for SessionManager.awaitRefresh, with a status slot beside result and
 * label; resuming stores the result, sets the sign bit of label and re-enters awaitRefresh with
 * itself.
 */
package app.auth;

import a7.ContinuationImpl;
import kotlinx.coroutines.Deferred;

public final class DeviceCodeContinuation extends ContinuationImpl {
    public Deferred status;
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
