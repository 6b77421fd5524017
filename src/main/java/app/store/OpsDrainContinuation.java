/*
 * Holds the suspended state of one SyncRepository.loadDocuments call. invokeSuspend keeps the
 * resumed value in result, ORs Integer.MIN_VALUE into label, and re-enters loadDocuments with
 * three null data arguments, so this object is the only link to the earlier call's data.
 */
package app.store;

import a7.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class OpsDrainContinuation extends ContinuationImpl {
    public String L$0;
    public List L$1;
    public Map L$2;
    public Collection L$3;
    public Iterator L$4;
    /**
     * The only long slot, beside the string, list, map, collection, iterator and two int slots.
     */
    public long J$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final SyncRepository this$0;

    public OpsDrainContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.loadDocuments(this.this$0, null, null, null, this);
    }
}
