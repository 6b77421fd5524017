/*
 * Suspension state for ApiClient.fetchGlossary: it keeps the resumed value in result, sets the
 * high bit of label and calls fetchGlossary again.
 */
package app.api;

import a7.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public int I$0;
    public ApiClient L$0;
    public int label;
    public Object result;
    public final ApiClient this$0;

    public DeleteContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchGlossary(this);
    }
}
