/*
 * Stores the value passed to q in result, flags label, and calls ApiClient.claimGuest again with
 * three nulls and this object.
 */
package app.remote;

import a7.c_2;

public final class ResumeLContinuation extends c_2 {
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeLContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.claimGuest(null, null, null, this);
    }
}
