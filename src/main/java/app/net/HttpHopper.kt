package app.net

import app.gate.HttpRequest
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the one request a short link's expansion asks for (FrameExtractor.resolve), without
 * following redirects, so the rules see each hop's status and Location.
 */
class HttpHopper {
    suspend fun httpHop(request: HttpRequest): HopResult = withContext(Dispatchers.IO) {
        val conn = URL(request.url).openConnection() as HttpURLConnection
        try {
            conn.instanceFollowRedirects = false
            conn.connectTimeout = request.timeoutMs.toInt()
            conn.readTimeout = request.timeoutMs.toInt()
            request.headers.forEach { (k, v) -> conn.setRequestProperty(k, v) }
            HopResult(conn.responseCode, conn.getHeaderField("Location"))
        } finally {
            conn.disconnect()
        }
    }
}
