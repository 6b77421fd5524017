/*
 * Suspension state for ApiClient.fetchVersion: it saves the resumed result, sets the high bit of
 * label and calls fetchVersion again with itself.
 */
package app.api;

import a7.ContinuationImpl;

public final class GetPageContinuation extends ContinuationImpl {
    public ApiClient L$0;
    public int label;
    public Object result;
    public final ApiClient this$0;

    public GetPageContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchVersion(this);
    }
}
