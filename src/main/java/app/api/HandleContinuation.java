/*
 * Suspension state for ApiClient.createCalendarToken: it stores the resumed value, sets label's
 * high bit and re-enters createCalendarToken with itself as continuation.
 */
package app.api;

import a7.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public int I$0;
    public ApiClient L$0;
    public int label;
    public Object result;
    public final ApiClient this$0;

    public HandleContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createCalendarToken(this);
    }
}
