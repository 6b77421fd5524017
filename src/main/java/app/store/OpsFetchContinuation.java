/*
 * Carries the suspended state of one SyncRepository.updateStatuses call. On resumption,
 * invokeSuspend saves the incoming value in result, sets label's sign bit, and calls
 * updateStatuses again with null for both data arguments and itself as the continuation.
 */
package app.store;

import a7.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OpsFetchContinuation extends ContinuationImpl {
    public String L$0;
    public Collection L$1;
    public List L$2;
    /**
     * Untyped slot, unlike the typed collection, list and iterator slots around it.
     */
    public Object L$3;
    public Iterator L$4;
    public int I$0;
    public int I$1;
    public long J$0;
    public Object result;
    public int label;
    public final SyncRepository this$0;

    public OpsFetchContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.updateStatuses(this.this$0, null, null, this);
    }
}
