/*
 * q keeps its argument in result, sets the top bit of label, and calls ApiClient.fetchTokens with
 * this object, returning what that call returns.
 */
package app.remote;

import a7.c_2;

public final class ResumeV1Continuation extends c_2 {
    public int I$0;
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeV1Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTokens(this);
    }
}
