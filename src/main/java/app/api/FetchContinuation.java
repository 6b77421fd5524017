/*
 * Suspension state for ApiClient.claimGuest: it saves the resumed result, sets label's high bit
 * and re-enters claimGuest with null arguments.
 */
package app.api;

import a7.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public ApiClient L$0;
    public int label;
    public Object result;
    public final ApiClient this$0;

    public FetchContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.claimGuest(null, null, this);
    }
}
