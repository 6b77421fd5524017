/*
 * Suspension state for ApiClient.createUpload: q stores the resumed value, sets label's high bit
 * and re-enters createUpload with placeholder arguments and itself.
 */
package app.api;

import a7.ContinuationImpl;
import java.io.IOException;

public final class SubmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient this$0;

    public SubmitContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) throws ApiException, IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createUpload(null, null, 0L, null, null, this);
    }
}
