/*
 * Stores the value given to q in result, marks label, and calls ApiClient.revokeAllSessions again
 * with this object, returning whatever that call returns.
 */
package app.remote;

import a7.c_2;

public final class ResumeK1Continuation extends c_2 {
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeK1Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.revokeAllSessions(this);
    }
}
