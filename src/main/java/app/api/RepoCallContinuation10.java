/*
 * Continuation state for Repository2.resolveText, holding the owning repository, a saved
 * repository slot, the latest result, and label and flag ints.
 */
package app.api;

import a7.ContinuationImpl;

public final class RepoCallContinuation10 extends ContinuationImpl {
    public Repository2 savedRepo;
    public final Repository2 repo;
    public Object result;
    public int label;
    public int flags;

    public RepoCallContinuation10(Repository2 repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repo = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of flags, then re-enters resolveText with null for its other
        // argument and this object.
        this.flags |= Integer.MIN_VALUE;
        return repo.resolveText(null, this);
    }
}
