/*
 * Holds only a label and a result: q stores its argument, marks label, and calls
 * ApiClient.commitCapture with three nulls and this object.
 */
package app.remote;

import a7.c_2;

public final class ResumeMContinuation extends c_2 {
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeMContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.commitCapture(null, null, null, this);
    }
}
