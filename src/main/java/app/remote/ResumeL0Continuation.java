/*
 * Lets q call ApiClient.fileAction again: it records the value in result, sets the top bit of
 * label, and passes four nulls and this object.
 */
package app.remote;

import a7.c_2;

public final class ResumeL0Continuation extends c_2 {
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeL0Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fileAction(null, null, null, null, this);
    }
}
