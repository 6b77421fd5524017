/*
 * Resume state for ApiClient.deleteGuest: q stores the incoming value in result, sets label's sign
 * bit, and calls deleteGuest with only this object; L$0 and I$0 are extra fields.
 */
package app.remote;

import a7.c_2;

public final class DeleteGuestContinuation extends c_2 {
    public int label;
    public final ApiClient this$0;
    public ApiClient L$0;
    public int I$0;
    public Object result;

    public DeleteGuestContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteGuest(this);
    }
}
