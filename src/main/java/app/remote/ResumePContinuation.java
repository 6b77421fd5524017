/*
 * Holds a client reference and an int for ApiClient.fetchCalendarToken. q stores the incoming
 * value, flags label, and calls that method with this object.
 */
package app.remote;

import a7.c_2;

public final class ResumePContinuation extends c_2 {
    public ApiClient L$0;
    public int I$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumePContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCalendarToken(this);
    }
}
