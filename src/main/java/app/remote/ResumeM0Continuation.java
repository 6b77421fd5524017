/*
 * Holds state for ApiClient.getSession: q sets result to its argument, sets the sign bit of label,
 * and calls getSession with null and this, returning that call's value.
 */
package app.remote;

import a7.c_2;

public final class ResumeM0Continuation extends c_2 {
    public int I$0;
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeM0Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSession(null, this);
    }
}
