/*
 * Resumes ApiClient.deleteSession: q stores the incoming value, sets label's sign bit so its low
 * bits stay readable, and passes three nulls plus this object.
 */
package app.remote;

import a7.c_2;

public final class DeleteSessionContinuation2 extends c_2 {
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public DeleteSessionContinuation2(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteSession(null, null, null, this);
    }
}
