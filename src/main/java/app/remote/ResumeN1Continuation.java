/*
 * q stores the incoming value, sets the sign bit of label, and calls ApiClient.setConsent with
 * false and this object, returning that call's result.
 */
package app.remote;

import a7.c_2;

public final class ResumeN1Continuation extends c_2 {
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeN1Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setConsent(false, this);
    }
}
