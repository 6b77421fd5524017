/*
 * q stores the incoming value and calls ApiClient.deleteUpload with three nulls and this object.
 */
package app.remote;

import a7.c_2;
import app.capture.NotifyStateException;

public final class ResumeTContinuation extends c_2 {
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeTContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    /**
     * ApiErrorException and NotifyStateException from deleteUpload pass through q to its caller.
     */
    @Override
    public final Object q(Object obj) throws ApiErrorException, NotifyStateException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteUpload(null, null, null, this);
    }
}
