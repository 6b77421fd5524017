/*
 * Holds state for a suspended ApiClient.fetchConfig call; q saves the resume value in result,
 * marks label and calls fetchConfig again with this object.
 */
package app.api;

import a7.c_2;

public final class ApiCallContinuation extends c_2 {
    public String L$0;
    public int I$0;
    public Object result;
    public int label;
    public final ApiClient client;

    public ApiCallContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        // The other arguments go in as null, 0 and null.
        return this.client.fetchConfig(null, 0, null, this);
    }
}
