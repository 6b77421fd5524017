/*
 * Holds state for a suspended ApiClient.fetchSyncChanges call, with ApiClient, two JsonValues and
 * int slots; q saves the resume value, marks label and re-enters fetchSyncChanges with itself.
 */
package app.api;

import a7.c_2;
import app.model.JsonValues;

public final class ApiStoreContinuation extends c_2 {
    public ApiClient L$0;
    public JsonValues L$1;
    public JsonValues L$2;
    public int I$0;
    public Object result;
    public int label;
    public final ApiClient client;

    public ApiStoreContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        // The first argument goes in as null.
        return this.client.fetchSyncChanges(null, this);
    }
}
