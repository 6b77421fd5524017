/*
 * q records the incoming value and calls ApiClient.splitSession again.
 */
package app.remote;

import a7.c_2;

public final class ResumeR1Continuation extends c_2 {
    public ApiClient L$0;
    public int I$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeR1Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Two nulls go first here, followed by this object.
        return this.this$0.splitSession(null, null, this);
    }
}
