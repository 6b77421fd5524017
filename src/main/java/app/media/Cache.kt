/*
 * Runs scripts in a WebView and waits for the page's answers to them. Each call puts a
 * CompletableDeferred in pending under its key, evaluates the script on the main thread, then
 * waits up to its timeout and removes the entry. The page's reply arrives by completing the
 * deferred under that key. snapshot also adds a copy of the captures list to its result.
 */
package app.media

import android.util.Log
import android.webkit.WebView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal class Cache(val jobs: ReaderHost, val request: ReadRequest) {
    var webView: WebView? = null

    val url: String = request.url
    val selector: String = request.selector
    val mode: String = request.mode
    val startTime = System.currentTimeMillis()
    val captures: MutableList<JsonElement> =
        Collections.synchronizedList(mutableListOf<JsonElement>())

    // Replies awaited from the page, keyed by request name.
    val pending = ConcurrentHashMap<String, CompletableDeferred<Any?>>()
    val signals = Channel<Any?>(Channel.CONFLATED)

    suspend fun fetch(id: String, script: String, timeoutMs: Long): FetchResult {
        val deferred = CompletableDeferred<Any?>()
        // The deferred is stored before the script runs, so a reply that comes back during
        // evaluation still finds it.
        pending["fetch:$id"] = deferred
        // If webView is null, nothing runs and the wait below ends at the timeout.
        withContext(Dispatchers.Main) { webView?.evaluateJavascript(script, null) }
        val response = withTimeoutOrNull(timeoutMs) { deferred.await() } as JsonObject?
        pending.remove("fetch:$id")
        // A timeout gives status 0, an empty body and ok false, the same defaults used for missing
        // fields below.
        if (response == null) return FetchResult(0, "", false)
        val ok = (response["ok"] as? JsonPrimitive)?.booleanOrNull ?: false
        val status = (response["status"] as? JsonPrimitive)?.intOrNull ?: 0
        val body = (response["body"] as? JsonPrimitive)?.contentOrNull ?: ""
        return FetchResult(status, body, ok)
    }

    suspend fun snapshot(script: String, timeoutMs: Long): JsonObject {
        val deferred = CompletableDeferred<Any?>()
        pending["snapshot"] = deferred
        withContext(Dispatchers.Main) { webView?.evaluateJavascript(script, null) }
        val response = withTimeoutOrNull(timeoutMs) { deferred.await() } as JsonObject?
        pending.remove("snapshot")
        var snap = response?.get("snapshot") as? JsonObject
        if (snap == null) {
            try {
                Log.i("SayItLink", "snapshot timeout/none")
            } catch (_: Throwable) {
            }
        }
        // The copy is taken under the list's own lock, so adds made while it is copied cannot
        // break it.
        val list = synchronized(captures) { captures.toList() }
        if (snap == null) {
            snap = buildJsonObject { put("url", url) }
        }
        // The "captures" key given here replaces any key of that name in snap; on timeout the
        // result is {"url": url, "captures": [...]}.
        return JsonObject(snap + ("captures" to JsonArray(list)))
    }
}
