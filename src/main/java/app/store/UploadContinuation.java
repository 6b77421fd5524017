/*
 * Resume frame for SyncRepository.findSession: q saves the resumed value in result and calls
 * findSession again with this frame, which continues from the step held in label.
 */
package app.store;

public final class UploadContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final SyncRepository this$0;

    public UploadContinuation(SyncRepository syncRepository, a7.c_2 continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        SyncRepository syncRepository = this.this$0;
        return syncRepository.findSession(null, null, this);
    }
}
