/*
 * Holds a client reference, label and result for ApiClient.deleteGlossaryEntry. q stores its
 * argument and calls that method with null and this.
 */
package app.remote;

import a7.c_2;

public final class ResumeVContinuation extends c_2 {
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeVContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteGlossaryEntry(null, this);
    }
}
