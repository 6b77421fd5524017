/*
 * Resumes ApiClient.getVersion with this object as its only argument, after storing the incoming
 * value in result and setting the sign bit of label.
 */
package app.remote;

import a7.c_2;

public final class GetVersionContinuation extends c_2 {
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public GetVersionContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getVersion(this);
    }
}
