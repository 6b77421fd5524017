/*
 * Suspension state for ApiClient.askQuestion: it stores the resumed result, sets label's high bit
 * and re-enters askQuestion with null, null, false and itself.
 */
package app.api;

import a7.ContinuationImpl;

public final class FlaggedCallContinuation extends ContinuationImpl {
    public int I$0;
    public ApiClient L$0;
    public boolean Z$0;
    public int label;
    public Object result;
    public final ApiClient this$0;

    public FlaggedCallContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.askQuestion(null, null, false, this);
    }
}
