/*
 * Suspension state for ApiClient.createGuest: it keeps the resumed result, sets the sign bit of
 * label and re-enters createGuest with itself.
 */
package app.api;

import a7.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public ApiClient L$0;
    public int label;
    public Object result;
    public final ApiClient this$0;

    public ConnectContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createGuest(this);
    }
}
