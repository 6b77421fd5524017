/*
 * Resumes ApiClient.deleteToken with a null first argument and this object, after saving the
 * resumed value in result and setting label's sign bit.
 */
package app.remote;

import a7.c_2;

public final class DeleteTokenContinuation extends c_2 {
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public DeleteTokenContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteToken(null, this);
    }
}
