/*
 * Connects one capture request to a WebView. Each wait puts a deferred in pending, loads a URL on
 * the main thread, and waits with a timeout for that deferred to be completed. fetch reads ok,
 * status and body from the reply. captureSnapshot merges the reply's snapshot with everything
 * gathered in captures.
 */
package app.net

import android.util.Log
import android.webkit.WebView
import app.sync2.MultiRoleHelper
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
import java.util.concurrent.ConcurrentHashMap

/** Per-request capture session: pages loaded in [webView] answer the waits kept in [pending]. */
class CaptureSession(
  @JvmField val host: MultiRoleHelper,
  val request: CaptureRequest,
) {
  @JvmField var webView: WebView? = null
  @JvmField val requestUrl = request.url
  @JvmField val contentType = request.contentType
  @JvmField val userAgent = request.userAgent
  val createdAt = System.currentTimeMillis()
  @JvmField val captures: MutableList<JsonElement> = java.util.Collections.synchronizedList(mutableListOf())
  /**
   * Keys are fetch:<key> or snapshot; a second wait under the same key replaces the first
   * deferred.
   */
  @JvmField val pending = ConcurrentHashMap<String, CompletableDeferred<JsonObject>>()
  /**
   * Conflated, so at most one unreceived signal is kept and later sends replace it.
   */
  @JvmField val signals = Channel<Unit>(Channel.CONFLATED)

  /** navigate page-mode to [url]; resolve the return payload for [key], or an empty failure on timeout. */
  suspend fun fetch(key: String, url: String, timeoutMs: Long): FetchResult {
    val d = CompletableDeferred<JsonObject>()
    // The deferred is registered before loading so that a quick reply already finds it.
    pending["fetch:$key"] = d
    // WebView calls must run on the main thread; with no webView nothing loads and the wait times
    // out.
    withContext(Dispatchers.Main) { webView?.loadUrl(url) }
    val v1 = withTimeoutOrNull(timeoutMs) { SafeAwaitBlock(0, d).run() }
    // The entry is removed on every outcome so that no stale deferred remains.
    pending.remove("fetch:$key")
    val payload = v1
      ?: return FetchResult(0, "", false) // timeout
    // A missing or mistyped field falls back to false, 0 or an empty string.
    val ok = (payload["ok"] as? JsonPrimitive)?.booleanOrNull ?: false
    val status = (payload["status"] as? JsonPrimitive)?.intOrNull ?: 0
    val body = (payload["body"] as? JsonPrimitive)?.contentOrNull ?: ""
    return FetchResult(status, body, ok)
  }

  /** navigate to [url] and wait for the "snapshot" bridge call; on timeout only the url is reported. */
  suspend fun captureSnapshot(url: String, timeoutMs: Long): JsonObject {
    val d = CompletableDeferred<JsonObject>()
    pending["snapshot"] = d
    withContext(Dispatchers.Main) { webView?.loadUrl(url) }
    val v = withTimeoutOrNull(timeoutMs) { SafeAwaitBlock(1, d).run() }
    pending.remove("snapshot")
    var snap = v?.get("snapshot") as? JsonObject
    if (snap == null) {
      try {
        Log.i("SayItLink", "snapshot timeout/none")
      } catch (e: Throwable) {}
    }
    // Iterating a synchronized list needs its lock held, so the copy is taken inside it.
    val caps = synchronized(captures) { captures.toList() }
    if (snap == null) snap = buildJsonObject { put("url", requestUrl) }
    // For example, a timeout returns {url: requestUrl, captures: [...]}; any captures key already
    // in the snapshot is replaced by this array.
    return JsonObject(snap.plus("captures" to JsonArray(caps)))
  }
}
