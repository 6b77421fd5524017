/*
 * Holds state for ApiClient.fetchCalendar: q stores the incoming value, sets the top bit of label,
 * and calls fetchCalendar with this object.
 */
package app.remote;

import a7.c_2;

public final class ResumeKContinuation extends c_2 {
    public ApiClient L$0;
    public int I$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeKContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCalendar(this);
    }
}
