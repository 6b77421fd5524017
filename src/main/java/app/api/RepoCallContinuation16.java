/*
 * Continuation state for Repository2.downloadFile, holding the owning repository, a File slot, the
 * latest result and flag bits.
 */
package app.api;

import a7.ContinuationImpl;
import java.io.File;

public final class RepoCallContinuation16 extends ContinuationImpl {
    public File file;
    public final Repository2 repo;
    public Object result;
    public int flags;

    public RepoCallContinuation16(Repository2 repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repo = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of flags, then re-enters downloadFile with null for its two other
        // arguments and this object.
        this.flags |= Integer.MIN_VALUE;
        return repo.downloadFile(null, null, this);
    }
}
