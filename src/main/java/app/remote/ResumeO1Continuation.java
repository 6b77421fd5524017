/*
 * q records the incoming value and calls ApiClient.updateSessionItem with nulls, false values and
 * this object, returning that call's result.
 */
package app.remote;

import a7.c_2;

public final class ResumeO1Continuation extends c_2 {
    public ApiClient L$0;
    /**
     * These are two boolean slots besides L$0, and nothing in this class sets them.
     */
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeO1Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSessionItem(null, null, false, null, null, false, this);
    }
}
