/*
 * The plain HTTP client of LinkResolver's http attempts: send runs one request of the rule pack and
 * keeps its status and body; FollowUpSender sends the follow-up requests the rule pack asks for
 * after reading the first responses, under the attempt's timeout.
 */
package app.media

import app.sayit.tasks.HttpConfig
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** One response: ok for a 2xx status; status 0 and no body when the request failed to connect. */
class HttpResult(val ok: Boolean, val status: Int, val body: String?)

class HttpSender {
    /** Sends [method] [url] with [headers], waiting at most [timeoutMs] to connect and to read. */
    fun send(url: String, timeoutMs: Long, method: String, headers: Map<String, String>): HttpResult {
        return try {
            val conn = URL(url).openConnection() as HttpURLConnection
            try {
                conn.requestMethod = method
                conn.connectTimeout = timeoutMs.toInt()
                conn.readTimeout = timeoutMs.toInt()
                for ((k, v) in headers) conn.setRequestProperty(k, v)
                val status = conn.responseCode
                // An error status still carries a body the rules may read.
                val stream = if (status in 200..299) conn.inputStream else conn.errorStream
                val body = stream?.use { it.readBytes().toString(Charsets.UTF_8) }
                HttpResult(status in 200..299, status, body)
            } finally {
                conn.disconnect()
            }
        } catch (e: IOException) {
            HttpResult(false, 0, null)
        }
    }
}

/** Sends one follow-up request ({url, method, headers}) of an http attempt. */
class FollowUpSender(
    private val sender: HttpSender,
    private val policy: HttpConfig,
) : suspend (JsonObject) -> HttpResult {
    override suspend fun invoke(entry: JsonObject): HttpResult {
        fun str(key: String) = (entry[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
        val headers = (entry["headers"] as? JsonObject)?.entries
            ?.mapNotNull { (k, v) -> (v as? JsonPrimitive)?.takeIf { it.isString }?.let { k to it.content } }
            ?.toMap() ?: emptyMap()
        val url = str("url") ?: return HttpResult(false, 0, null)
        return withContext(Dispatchers.IO) {
            sender.send(url, policy.timeoutMs, str("method") ?: "GET", headers)
        }
    }
}
