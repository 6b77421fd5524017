/*
 * q stores the incoming value, sets the sign bit of label, and calls ApiClient.createGuestSession
 * with null and this object, returning what that call returns.
 */
package app.remote;

import a7.c_2;

public final class ResumeQContinuation extends c_2 {
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeQContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createGuestSession(null, this);
    }
}
