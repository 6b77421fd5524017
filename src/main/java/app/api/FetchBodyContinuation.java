/*
 * Suspension state for ApiClient.deleteUpload: q stores the resumed value, sets the high bit of
 * label and calls deleteUpload again, passing its checked exceptions through.
 */
package app.api;

import a7.ContinuationImpl;
import app.upload.StateConflictException;

public final class FetchBodyContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient this$0;

    public FetchBodyContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) throws ApiException, StateConflictException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteUpload(null, null, this);
    }
}
