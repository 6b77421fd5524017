/*
 * Holds state for ApiClient.fetchProjects: an int, a client reference, label and result. q stores
 * its argument and calls fetchProjects with this object.
 */
package app.remote;

import a7.c_2;

public final class ResumePZeroContinuation extends c_2 {
    public int I$0;
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumePZeroContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProjects(this);
    }
}
