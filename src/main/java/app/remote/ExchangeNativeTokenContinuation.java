/*
 * Resumes ApiClient.exchangeNativeToken: q keeps the incoming value in result, ORs
 * Integer.MIN_VALUE into label, and calls the method with six nulls and this object.
 */
package app.remote;

import a7.c_2;

public final class ExchangeNativeTokenContinuation extends c_2 {
    public ApiClient L$0;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ExchangeNativeTokenContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exchangeNativeToken(null, null, null, null, null, null, this);
    }
}
