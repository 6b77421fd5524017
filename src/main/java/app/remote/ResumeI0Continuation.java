/*
 * Holds state for ApiClient.retrySession: q stores the value it receives in result, marks label,
 * and calls retrySession again with null and this object.
 */
package app.remote;

import a7.c_2;

public final class ResumeI0Continuation extends c_2 {
    public ApiClient L$0;
    public int I$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeI0Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retrySession(null, this);
    }
}
