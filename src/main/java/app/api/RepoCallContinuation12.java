/*
 * Continuation state for Repository2.postDeviceResult, holding the owning repository, a saved
 * repository slot, the latest result and flag bits.
 */
package app.api;

import a7.ContinuationImpl;

public final class RepoCallContinuation12 extends ContinuationImpl {
    public Repository2 savedRepo;
    public final Repository2 repo;
    public Object result;
    public int flags;

    public RepoCallContinuation12(Repository2 repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repo = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of flags, then re-enters postDeviceResult with null for its three
        // other arguments and this object.
        this.flags |= Integer.MIN_VALUE;
        return repo.postDeviceResult(null, null, null, this);
    }
}
