/*
 * Upload calls addressed by url and bearer token: creating an upload with metadata and a body,
 * appending a chunk at an offset, reading status, cancelling and resuming. Each takes a
 * continuation and returns an Object.
 */
package app.capture;

import app.remote.ApiErrorException;
import continuation.ContinuationImpl;
import java.io.IOException;

public interface TusApi {
    Object uploadFile(String url, String token, long length, String metadata, byte[] body, UploadContinuation2 continuation) throws IOException, ApiErrorException;

    /**
     * The offset is where this chunk starts. IOException covers transport failures.
     */
    Object appendChunk(String url, String token, long offset, byte[] chunk, ChunkUploadContinuation continuation) throws IOException;

    Object fetchStatus(String url, String token, ContinuationImpl continuation) throws IOException;

    Object cancelUpload(String url, String token, PartsContinuation continuation);

    /**
     * Besides ApiErrorException, this call may raise NotifyStateException.
     */
    Object resumeUpload(String url, String token, ContinuationImpl continuation) throws ApiErrorException, NotifyStateException;
}
