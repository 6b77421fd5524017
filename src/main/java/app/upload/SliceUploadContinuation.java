package app.upload;

import app.sayit.helper.PageStore;

/**
 * Saved state of PageStore.uploadSlice across suspension: job, token, size, key, buffer, offset
 * and the slice counters. q re-enters uploadSlice with null arguments and 0L, passing only this
 * continuation.
 */
public final class SliceUploadContinuation extends a7.c_2 {
    public CaptureInput job;
    public String token;
    public Long size;
    public String key;
    public kotlinx.coroutines.sync.Mutex buffer;
    public long offset;
    public int index;
    public int count;
    public Object result;
    public final PageStore owner;
    public int state;

    public SliceUploadContinuation(PageStore pageStore, a7.c_2 cont) {
        super(cont);
        owner = pageStore;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return owner.uploadSlice(null, null, null, null, 0L, this);
    }
}
