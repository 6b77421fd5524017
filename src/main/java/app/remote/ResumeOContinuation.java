/*
 * q stores the incoming value, marks label, and calls ApiClient.createUpload with nulls, 0L and
 * this object.
 */
package app.remote;

import a7.c_2;
import java.io.IOException;

public final class ResumeOContinuation extends c_2 {
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeOContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    /**
     * The throws clause lets IOException and ApiErrorException from createUpload reach q's caller.
     */
    @Override
    public final Object q(Object obj) throws IOException, ApiErrorException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createUpload(null, null, 0L, null, null, null, this);
    }
}
