/*
 * Suspension state for ApiClient.fetchProjects: it saves the resumed result, sets the high bit of
 * label and calls fetchProjects again with itself.
 */
package app.api;

import a7.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public int I$0;
    public ApiClient L$0;
    public int label;
    public Object result;
    public final ApiClient this$0;

    public ListContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProjects(this);
    }
}
