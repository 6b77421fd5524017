/*
 * Suspension state for ApiClient.checkServer: it stores the resumed result, sets the high bit of
 * label and calls checkServer again.
 */
package app.api;

import a7.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient this$0;

    public StoreContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkServer(this);
    }
}
