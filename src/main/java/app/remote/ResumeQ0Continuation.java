/*
 * q stores its argument in result, sets the top bit of label, and calls ApiClient.fetchSessions
 * with 0, null and this. I$0, I$1 and L$0 stay untouched here.
 */
package app.remote;

import a7.c_2;

public final class ResumeQ0Continuation extends c_2 {
    public int I$0;
    public int I$1;
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeQ0Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSessions(0, null, this);
    }
}
