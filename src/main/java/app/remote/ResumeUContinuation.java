/*
 * q puts its argument in result, sets the sign bit of label, and calls
 * ApiClient.deleteCalendarToken with this object, returning that call's value.
 */
package app.remote;

import a7.c_2;

public final class ResumeUContinuation extends c_2 {
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeUContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteCalendarToken(this);
    }
}
