/*
 * Saves the state of a suspended ApiClient.fetchTokens call so it can resume: invokeSuspend stores
 * the resume value in result, marks label, and calls fetchTokens again with itself as its only
 * argument.
 */
package app.api;

import a7.ContinuationImpl;

public final class ServiceDContinuation extends ContinuationImpl {

    public ApiClient serviceRef;

    public int savedInt;

    public Object result;

    public int label;

    public final ApiClient service;

    public ServiceDContinuation(ApiClient service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend method.
        this.label = ((int) this.label) | Integer.MIN_VALUE;
        return this.service.fetchTokens(this);
    }

}
