/*
 * Drives TusUploader.uploadWithProgress against Server, an in-memory TusApi that keeps the bytes
 * it receives in data and logs each call. For the PATCH calls that drops picks, Server stores half
 * the chunk and then throws IOException. Both tests upload a temp file of two chunks plus 100
 * bytes. They check the bytes that arrived, the order of calls, and how many PATCH calls are made
 * before retries run out.
 */
package tus

import app.capture.ChunkOffsetException
import app.capture.TusApi
import app.capture.TusStatus
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The uploader's error path: a chunk that breaks off midway makes it ask the server's offset and go on from there. */
class TusUploaderTest {
    /** One upload on a server whose connection drops during the PATCH calls numbered in drops, after half the chunk arrived. */
    private class Server(private val drops: (Int) -> Boolean) : TusApi {
        val data = ByteArrayOutputStream()
        /**
         * Stays -1 until a POST arrives, and while it does fetchStatus answers null.
         */
        var length = -1L
        /**
         * Counts only the PATCH calls that passed the offset check, numbered from 0 as drops sees
         * them.
         */
        var patches = 0
        val log = ArrayList<String>()

        override suspend fun uploadFile(url: String, token: String, length: Long, metadata: String, body: ByteArray): Long {
            log += "POST ${body.size}"
            this.length = length
            data.write(body)
            return data.size().toLong()
        }

        override suspend fun appendChunk(url: String, token: String, offset: Long, chunk: ByteArray): Long {
            log += "PATCH @$offset"
            yield()
            // A PATCH at the wrong offset fails here before it is counted or writes anything.
            if (offset != data.size().toLong()) throw ChunkOffsetException()
            if (drops(patches++)) {
                data.write(chunk, 0, chunk.size / 2)
                throw IOException("connection reset")
            }
            data.write(chunk)
            return data.size().toLong()
        }

        override suspend fun fetchStatus(url: String, token: String): TusStatus? {
            log += "HEAD"
            return if (length < 0) null else TusStatus(data.size().toLong(), length)
        }

        override suspend fun cancelUpload(url: String, token: String) = throw UnsupportedOperationException()

        override suspend fun resumeUpload(url: String, token: String): Long = throw UnsupportedOperationException()
    }

    private val chunk = TusUploader.CHUNK_SIZE
    /**
     * Bytes follow i mod 253, so bytes out of place or repeated show up in the array comparison.
     */
    private val bytes = ByteArray(2 * chunk + 100) { (it % 253).toByte() }
    private val file = File.createTempFile("upload", ".bin").apply { deleteOnExit(); writeBytes(bytes) }

    @Test
    fun aChunkThatBrokeOffGoesOnFromTheOffsetTheServerReports() = runBlocking {
        // Only the first counted PATCH breaks. HEAD finds no upload, the POST sends the first
        // chunk, and the PATCH at chunk stores half of it. A second HEAD then reports chunk +
        // chunk / 2, and one PATCH from there sends the rest.
        val server = Server { it == 0 }
        TusUploader(server).uploadWithProgress("c1", "0_img", file, "sha", null)

        assertArrayEquals(bytes, server.data.toByteArray())
        assertEquals(listOf("HEAD", "POST $chunk", "PATCH @$chunk", "HEAD", "PATCH @${chunk + chunk / 2}"), server.log)
    }

    @Test
    fun chunksThatKeepFailingEndTheUploadAfterTheRetries() {
        val server = Server { true }
        assertThrows(IOException::class.java) {
            // runBlocking sits inside the lambda so that the IOException it rethrows reaches
            // assertThrows.
            runBlocking { TusUploader(server).uploadWithProgress("c1", "0_img", file, "sha", null) }
        }
        // Every PATCH is dropped, so the count is the first try plus MAX_RETRIES retries, each of
        // which passed the offset check at the offset the server had reached.
        assertEquals(TusUploader.MAX_RETRIES + 1, server.patches)
    }
}
