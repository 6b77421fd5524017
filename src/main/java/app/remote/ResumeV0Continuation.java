/*
 * Holds state for ApiClient.mergeSessions: q records the incoming value, marks label, and calls
 * mergeSessions with two nulls and this object.
 */
package app.remote;

import a7.c_2;

public final class ResumeV0Continuation extends c_2 {
    public ApiClient L$0;
    public int I$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeV0Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mergeSessions(null, null, this);
    }
}
