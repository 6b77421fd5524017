/*
 * Holds state for ApiClient.fetchSync: q stores its argument in result, marks label, and calls
 * fetchSync with null and this.
 */
package app.remote;

import a7.c_2;
import app.config2.SyncMappers;

public final class ResumeT1Continuation extends c_2 {
    public int I$0;
    public ApiClient L$0;
    /**
     * Like the int and client slots, these SyncMappers fields are not used in this class.
     */
    public SyncMappers L$1;
    public SyncMappers L$2;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeT1Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSync(null, this);
    }
}
