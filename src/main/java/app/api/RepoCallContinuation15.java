/*
 * Continuation state for Repository2.searchItems, holding the owning repository, a saved
 * repository slot, the latest result, a label, flags and a saved int.
 */
package app.api;

import a7.ContinuationImpl;

public final class RepoCallContinuation15 extends ContinuationImpl {
    public Repository2 savedRepo;
    public final Repository2 repo;
    public int flags;
    public Object result;
    public int label;
    public int savedInt;

    public RepoCallContinuation15(Repository2 repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repo = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of flags, then re-enters searchItems with null, null and 0 for
        // its other arguments and this object.
        this.flags |= Integer.MIN_VALUE;
        return repo.searchItems(null, null, 0, this);
    }
}
