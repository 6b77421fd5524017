/*
 * Resumes ApiClient.listDeviceJobs with only this object, after storing the resumed value in
 * result and ORing Integer.MIN_VALUE into label; it also has fields L$0 and I$0.
 */
package app.remote;

import a7.c_2;

public final class ListDeviceJobsContinuation extends c_2 {
    public ApiClient L$0;
    public int I$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ListDeviceJobsContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listDeviceJobs(this);
    }
}
