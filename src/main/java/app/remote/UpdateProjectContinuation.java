/*
 * Saves the value q is resumed with and calls ApiClient.updateProject again, with null for every
 * argument but this object.
 */
package app.remote;

import a7.c_2;

public final class UpdateProjectContinuation extends c_2 {
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public UpdateProjectContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateProject(null, null, null, null, this);
    }
}
