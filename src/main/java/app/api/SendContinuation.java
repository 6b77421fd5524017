/*
 * Suspension state for ApiClient.queryUploadOffset: q stores the resumed value, sets label's high
 * bit and re-enters the method, passing IOException through.
 */
package app.api;

import a7.ContinuationImpl;
import java.io.IOException;

public final class SendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient this$0;

    public SendContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryUploadOffset(null, null, this);
    }
}
