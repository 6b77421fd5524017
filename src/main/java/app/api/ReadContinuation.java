/*
 * Suspension state for ApiClient.commitCapture: q stores the resumed value, sets label's high bit
 * and re-enters commitCapture, passing ApiException through.
 */
package app.api;

import a7.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient this$0;

    public ReadContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.commitCapture(null, null, this);
    }
}
