/*
 * Holds two ints, a client reference and a label for ApiClient.search. q stores the incoming value
 * and calls search with null, null, 0 and this.
 */
package app.remote;

import a7.c_2;

public final class ResumeL1Continuation extends c_2 {
    public int I$0;
    public int I$1;
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeL1Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.search(null, null, 0, this);
    }
}
