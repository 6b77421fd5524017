/*
 * q stores the incoming value and calls ApiClient.updateSessionLayout again.
 */
package app.remote;

import a7.c_2;

public final class ResumeQ1Continuation extends c_2 {
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeQ1Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Here this object is the first argument, followed by four nulls.
        return this.this$0.updateSessionLayout(this, null, null, null, null);
    }
}
