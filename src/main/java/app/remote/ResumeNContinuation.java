/*
 * Holds an int, a client reference, label and result for ApiClient.getConsent. q stores its
 * argument and calls getConsent with this object.
 */
package app.remote;

import a7.c_2;

public final class ResumeNContinuation extends c_2 {
    public int I$0;
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeNContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getConsent(this);
    }
}
