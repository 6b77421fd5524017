/*
 * Resume state for ApiClient.uploadChunk, with fields for a q8.c0_2, a byte array and a long
 * offset; q stores the resumed value, sets label's sign bit and calls uploadChunk again, and any
 * IOException from that call passes straight out.
 */
package app.remote;

import java.io.IOException;
import a7.c_2;

public final class UploadChunkContinuation extends c_2 {
    public q8.c0_2 L$0;
    public byte[] L$1;
    public int label;
    public long offset;
    public final ApiClient this$0;
    public Object result;

    public UploadChunkContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadChunk(null, null, 0L, null, null, this);
    }
}
