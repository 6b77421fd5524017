/*
 * Keeps the suspended state of SyncRepository.deleteSession in id, result and label; on resume it
 * stores the result, marks label and calls deleteSession again with null and itself.
 */
package app.store;

import coroutinesinternal.ContinuationImpl;

public final class DocLoadContinuation extends ContinuationImpl {
    public String id;
    public Object result;
    public int label;
    public final SyncRepository this$0;

    public DocLoadContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.deleteSession(this.this$0, null, this);
    }
}
