/*
 * Holds state for ApiClient.fetchGlossary: q keeps the incoming value in result, sets the top bit
 * of label, then calls fetchGlossary with this object.
 */
package app.remote;

import a7.c_2;

public final class ResumeN0Continuation extends c_2 {
    public ApiClient L$0;
    public int I$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeN0Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchGlossary(this);
    }
}
