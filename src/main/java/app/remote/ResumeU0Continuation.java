/*
 * q stores the value it receives, sets the top bit of label, and calls ApiClient.mergeProjects
 * with four nulls and this object as the last argument.
 */
package app.remote;

import a7.c_2;

public final class ResumeU0Continuation extends c_2 {
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeU0Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mergeProjects(null, null, null, null, this);
    }
}
