/*
 * Holds state for a suspended ApiClient.fetchTelegramLinkCode call; q saves the resume value, sets
 * the sign bit of label (1 becomes 0x80000001, low bits unchanged) and re-enters the method with
 * itself.
 */
package app.api;

import a7.c_2;

public final class ApiSaveContinuation extends c_2 {
    public ApiClient L$0;
    public int I$0;
    public Object result;
    public int label;
    public final ApiClient client;

    public ApiSaveContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchTelegramLinkCode(this);
    }
}
