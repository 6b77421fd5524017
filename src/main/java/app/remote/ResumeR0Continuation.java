/*
 * Holds state for ApiClient.checkLocalReminder, including a long J$0 alongside int, boolean and
 * client slots. q stores its argument and calls that method with null, 0L, false and this.
 */
package app.remote;

import a7.c_2;

public final class ResumeR0Continuation extends c_2 {
    public ApiClient L$0;
    public long J$0;
    public int I$0;
    public boolean Z$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeR0Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkLocalReminder(null, 0L, false, this);
    }
}
