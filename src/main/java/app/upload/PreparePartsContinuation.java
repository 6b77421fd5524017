/*
 * Holds suspended-call state for PostUploader.submitDraft, with slots for a capture row, lists,
 * text and a SessionSummary; q saves the result, sets label's sign bit, and re-enters submitDraft
 * with three nulls and itself.
 */
package app.upload;

import a7.c_2;
import app.model.SessionSummary;
import app.store.OutboxCaptureRow;

import java.util.List;

public final class PreparePartsContinuation extends c_2 {
    public OutboxCaptureRow channel;
    public int label;
    public List name;
    public final PostUploader owner;
    public List part;
    public String text;
    public SessionSummary summary;
    public Object result;

    public PreparePartsContinuation(PostUploader postUploader, c_2 continuation) {
        super(continuation);
        this.owner = postUploader;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitDraft(null, null, null, this);
    }
}
