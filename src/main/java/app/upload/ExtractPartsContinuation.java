/*
 * Holds suspended-call state for PostUploader.uploadDraft: q saves the incoming result, sets the
 * sign bit of label while keeping its low bits, and calls uploadDraft again with null and itself.
 */
package app.upload;

import a7.c_2;
import app.store.OutboxCaptureRow;
import k7.t_2;

public final class ExtractPartsContinuation extends c_2 {
    public String channel;
    public OutboxCaptureRow parts;
    public boolean extracted;
    public Object files;
    public t_2 id;
    public t_2 included;
    public int label;
    public final PostUploader owner;
    public t_2 recovers;
    public Object result;

    public ExtractPartsContinuation(PostUploader postUploader, c_2 continuation) {
        super(continuation);
        this.owner = postUploader;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadDraft(null, this);
    }
}
