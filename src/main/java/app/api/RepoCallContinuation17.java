/*
 * Continuation state for Repository2.executeWithRetry, carrying a HttpRequestConfig, an
 * ApiException and a response source alongside the result, flags, label and a saved int.
 */
package app.api;

import a7.ContinuationImpl;
import q8.a0_2;

public final class RepoCallContinuation17 extends ContinuationImpl {
    public HttpRequestConfig savedStep;
    public ApiException savedState;
    public final Repository2 repo;
    public a0_2 source;
    public Object result;
    public int flags;
    public int label;
    public int savedInt;

    public RepoCallContinuation17(Repository2 repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repo = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of flags and keeps the rest, then re-enters executeWithRetry with
        // null for its other argument and this object.
        this.flags |= Integer.MIN_VALUE;
        return repo.executeWithRetry(null, this);
    }
}
