/*
 * Suspension state for ApiClient.mergeSessions: it stores the resumed result, sets label's high
 * bit and re-enters mergeSessions with null arguments and itself.
 */
package app.api;

import a7.ContinuationImpl;

public final class ExportContinuation extends ContinuationImpl {
    public int I$0;
    public ApiClient L$0;
    public int label;
    public Object result;
    public final ApiClient this$0;

    public ExportContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mergeSessions(null, null, this);
    }
}
