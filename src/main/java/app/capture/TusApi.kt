/*
 * Upload calls addressed by url and bearer token: creating an upload with metadata and a body,
 * appending a chunk at an offset, reading status, cancelling and resuming.
 */
package app.capture


interface TusApi {
    suspend fun uploadFile(url: String, token: String, length: Long, metadata: String, body: ByteArray): Long

    /**
     * The offset is where this chunk starts. IOException covers transport failures.
     */
    suspend fun appendChunk(url: String, token: String, offset: Long, chunk: ByteArray): Long

    /** The upload's offset and length on the server; null when it has none. */
    suspend fun fetchStatus(url: String, token: String): TusStatus?

    suspend fun cancelUpload(url: String, token: String)

    /**
     * Besides ApiErrorException, this call may raise NotifyStateException.
     */
    suspend fun resumeUpload(url: String, token: String): Long
}
