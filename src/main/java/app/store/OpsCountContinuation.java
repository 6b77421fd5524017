/*
 * Holds the suspended state of one SyncRepository.saveLatestVersions call and re-enters that
 * method on resumption. invokeSuspend stores the resumed value in result, sets the top bit of
 * label, and passes null for both data arguments with this object as the continuation.
 */
package app.store;

import a7.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class OpsCountContinuation extends ContinuationImpl {
    public String L$0;
    public Collection L$1;
    public Collection L$2;
    public Iterator L$3;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    /**
     * The repository passed back into saveLatestVersions on each resumption. It is fixed by the
     * constructor.
     */
    public final SyncRepository this$0;

    public OpsCountContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.saveLatestVersions(this.this$0, null, null, this);
    }
}
