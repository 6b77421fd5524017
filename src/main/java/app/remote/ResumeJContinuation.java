/*
 * q stores the incoming value in result and calls ApiClient.askQuestion again with this object as
 * the last argument. The fields L$0, Z$0 and I$0 are never touched in this class.
 */
package app.remote;

import a7.c_2;

public final class ResumeJContinuation extends c_2 {
    public ApiClient L$0;
    public boolean Z$0;
    public int I$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeJContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // label 0 becomes -2147483648 and label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.askQuestion(null, null, false, this);
    }
}
