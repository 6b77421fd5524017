/*
 * Suspension frame for TusUploader.uploadWithProgress. It keeps url, token, file, MIME type, the
 * progress callback, total length, current offset and retry count across suspension, so the
 * chunked upload can continue where it stopped. On resume it re-enters with itself, and declared
 * exceptions propagate.
 */
package app.capture;

import app.remote.ApiErrorException;
import continuation.ContinuationImpl;
import functions.SuspendFunction2;
import java.io.File;
import java.io.IOException;
import tus.TusUploader;

public final class ChunkUploadContinuation extends ContinuationImpl {
    public String url;
    public String token;
    public File file;
    public String mimeType;
    public SuspendFunction2 progress;
    public long length;
    public long offset;
    public int retries;
    public Object result;
    public int label;
    public final TusUploader owner;

    public ChunkUploadContinuation(TusUploader uploader, kotlin.coroutines.Continuation c) {
        super(c);
        this.owner = uploader;
    }

    @Override
    public final Object q(Object result) throws IOException, ApiErrorException {
        this.result = result;
        // The top bit of label is set before re-entry. The saved offset and retries carry the loop
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadWithProgress(null, null, null, null, null, this);
    }
}
