/*
 * Holds state for ApiClient.fetchBootstrap: q keeps the incoming value in result, sets the top bit
 * of label, and calls fetchBootstrap with null and this.
 */
package app.remote;

import a7.c_2;
import app.config2.SyncMappers;

public final class ResumeS1Continuation extends c_2 {
    public int I$0;
    public ApiClient L$0;
    /**
     * These are two SyncMappers slots, and this class never sets them.
     */
    public SyncMappers L$1;
    public SyncMappers L$2;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeS1Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBootstrap(null, this);
    }
}
