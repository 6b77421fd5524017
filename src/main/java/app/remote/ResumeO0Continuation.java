/*
 * q stores its argument in result, sets the top bit of label, and calls
 * ApiClient.fetchUploadOffset with three nulls and this object.
 */
package app.remote;

import a7.c_2;
import java.io.IOException;

public final class ResumeO0Continuation extends c_2 {
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeO0Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    /**
     * q declares IOException so that one thrown by fetchUploadOffset reaches q's caller.
     */
    @Override
    public final Object q(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUploadOffset(null, null, null, this);
    }
}
