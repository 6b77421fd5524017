/*
 * q stores its argument and calls ApiClient.execute again with null and this object.
 */
package app.remote;

import a7.c_2;

public final class ResumeM1Continuation extends c_2 {
    public int I$0;
    public int I$1;
    public int I$2;
    /**
     * These are slots for a listener, a request call and an ApiErrorException, plus three ints.
     * This class declares them but never reads or writes them.
     */
    public ProxyConnectFailureListener L$1;
    public RequestCall L$2;
    public ApiErrorException L$3;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeM1Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
