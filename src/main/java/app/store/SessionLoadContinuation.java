/*
 * Keeps the suspended state of SyncRepository.getDocument; on resume it stores the result, marks
 * label and calls getDocument again with null arguments and itself.
 */
package app.store;

import coroutinesinternal.ContinuationImpl;

public final class SessionLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncRepository this$0;

    public SessionLoadContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDocument(null, null, this);
    }
}
