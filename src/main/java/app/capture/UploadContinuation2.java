/*
 * Suspension frame for TusUploader.uploadFile. It holds url, token, file, MIME type and length
 * across suspension, together with the result and label. On resume it re-enters uploadFile with
 * itself, and IOException or ApiErrorException from that call propagate to the resumer.
 */
package app.capture;

import app.remote.ApiErrorException;
import continuation.ContinuationImpl;
import java.io.File;
import java.io.IOException;
import tus.TusUploader;

public final class UploadContinuation2 extends ContinuationImpl {
    public String url;
    public String token;
    public File file;
    public String mimeType;
    public long length;
    public Object result;
    public int label;
    public final TusUploader owner;

    public UploadContinuation2(TusUploader uploader, ContinuationImpl c) {
        super(c);
        this.owner = uploader;
    }

    @Override
    public final Object q(Object result) throws IOException, ApiErrorException {
        this.result = result;
        // The top bit of label is set before re-entry. The saved fields and lower label bits carry
        // the progress.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadFile(null, null, null, 0L, null, this);
    }
}
