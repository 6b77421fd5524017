/*
 * Suspension state for ApiClient.listSessions: it stores the resumed result, sets label's high bit
 * and re-enters listSessions with 0, null and itself.
 */
package app.api;

import a7.ContinuationImpl;

public final class IndexedContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public ApiClient L$0;
    public int label;
    public Object result;
    public final ApiClient this$0;

    public IndexedContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listSessions(0, null, this);
    }
}
