/*
 * Holds suspended-call state for PostUploader.prepareSubmission; q saves the result, sets the sign
 * bit of label while keeping its low bits, and calls prepareSubmission again with two nulls and
 * itself.
 */
package app.upload;

import a7.c_2;
import app.store.OutboxCaptureRow;

import java.util.List;

public final class UploadContinuation extends c_2 {
    public OutboxCaptureRow channel;
    public Object first;
    public int label;
    public List parts;
    public final PostUploader owner;
    public Object result;

    public UploadContinuation(PostUploader postUploader, c_2 continuation) {
        super(continuation);
        this.owner = postUploader;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareSubmission(null, null, this);
    }
}
