/*
 * Holds a client reference, label and result for ApiClient.createSession. q stores its argument
 * and calls createSession with two nulls and this object.
 */
package app.remote;

import a7.c_2;

public final class ResumeRContinuation extends c_2 {
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeRContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createSession(null, null, this);
    }
}
