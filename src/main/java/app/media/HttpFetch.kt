/*
 * Sends one blocking HTTP request with the given method, headers and timeout, reads at most
 * 5,000,000 bytes of the body as UTF-8 text, and returns status, text and a 2xx flag.
 */
package app.media

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.min
import kotlinx.coroutines.CancellationException

/** HTTP request with a 5 MB body cap; any failure other than cancellation gives status 0. */
internal class HttpFetch(
    private val url: String, private val timeoutMs: Long, private val method: String,
    private val headers: Map<String, String>, private val tag: TeardropProgress,
) {
    fun fetch(): FetchResult {
        return try {
            val conn = URL(url).openConnection() as HttpURLConnection
            try {
                conn.connectTimeout = timeoutMs.toInt()
                conn.readTimeout = timeoutMs.toInt()
                conn.requestMethod = method
                headers.forEach { (k, value) -> conn.setRequestProperty(k, value) }
                val status = conn.responseCode
                // Statuses 200–399 read inputStream and others read errorStream; a null stream
                // gives an empty body.
                val stream = if (status in 200..399) conn.inputStream else conn.errorStream
                val payload = stream?.use { input ->
                    val out = ByteArrayOutputStream()
                    val buf = ByteArray(16 * 1024)
                    while (out.size() < 5_000_000) {
                        val read = input.read(buf)
                        if (read < 0) break
                        // Clamping stops writes exactly at the cap: with 4,990,000 bytes held and
                        // 16,384 read, only 10,000 are written.
                        out.write(buf, 0, min(read, 5_000_000 - out.size()))
                    }
                    out.toString(Charsets.UTF_8.name())
                }.orEmpty()
                // ok is true only for 2xx, so a 3xx body is read but reported as not ok.
                FetchResult(status, payload, status in 200..299)
            } finally {
                // Runs even when reading throws, before the outer catch turns the error into
                // status 0.
                conn.disconnect()
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            FetchResult(status = 0, body = "", ok = false)
        }
    }
}
