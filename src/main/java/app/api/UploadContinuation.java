/*
 * Suspension state for ApiClient.uploadChunk: q stores the resumed value, sets label's high bit
 * and re-enters uploadChunk with null, null, 0L, null and itself, passing IOException through.
 */
package app.api;

import a7.ContinuationImpl;
import java.io.IOException;

public final class UploadContinuation extends ContinuationImpl {
    public byte[] L$0;
    public q8.a0_2 L$1;
    public long J$0;
    public int label;
    public Object result;
    public final ApiClient this$0;

    public UploadContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadChunk(null, null, 0L, null, this);
    }
}
