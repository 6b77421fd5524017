package app.media

import android.util.Log
import app.audio.ProgressReporter as DispatchingCallback
import app.gate.GateConfig
import app.gate.PageSetup
import app.gate.PageTiming as TimingConfig
import app.notes.reorganize.Localizer
import app.recording.ui.EditorViewModel
import kotlinx.serialization.json.JsonArray
import app.net.CaptureSession
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import androidx.compose.runtime.MutableState
import xyz.obvinex.sayit.SayItApp

/*
 * A page attempt of LinkResolver, run by the hidden WebView session (t5.i_2 kind 10): the rule's
 * snapshot script (after the libraries it names) reads the page, polled while the rules find it not
 * ready, and the rules' follow-ups are fetched by the page itself (pageFetchScript).
 */
internal suspend fun CaptureSession.readLink(
    page: PageSetup, timing: TimingConfig,
    resolver: LinkResolver, gate: GateConfig, callback: DispatchingCallback?,
): Any? {
    val platform = gate.id
    val planner = resolver.planner
    var script = page.snapshotScript
    // Only "readability" is recognised, and only when its cached source is non-empty.
    val ext = page.libraries.mapNotNull { comp ->
        when (comp) {
            "readability" -> (resolver.cacheStore() as String).takeIf { it.isNotEmpty() }
            else -> null
        }
    }.joinToString("\n;")
    // Extensions run before the page script; "\n;" ends each one even without a trailing
    // semicolon.
    if (ext.isNotEmpty()) script = "$ext\n;$script"
    var snap = snapshot(script, timing.snapshotTimeoutMs)
    if (page.waitReady) {
        // Polling starts only if the first snapshot is not ready and readyTimeoutMs, counted from
        // the session's creation, has not passed.
        if (!planner.checkReady(platform, snap)
            && System.currentTimeMillis() - createdAt < timing.readyTimeoutMs
        ) {
            delay(timing.pollMs)
            snap = snapshot(script, timing.snapshotTimeoutMs)
            // Each round waits pollMs, re-snapshots, and stops once ready or past readyTimeoutMs.
            do {
                val msg = "poll t=${System.currentTimeMillis() - createdAt} " +
                    "captures=${(snap["captures"] as? JsonArray)?.size}"
                try {
                    Log.i("SayItLink", msg)
                } catch (_: Throwable) {
                }
                if (!page.waitReady) break
                if (planner.checkReady(platform, snap)) break
                if (System.currentTimeMillis() - createdAt >= timing.readyTimeoutMs) break
                delay(timing.pollMs)
                snap = snapshot(script, timing.snapshotTimeoutMs)
            } while (true)
        }
    }
    callback?.sendMetric(Localizer.pick("读链接内容", "Reading link"), null)
    // Normalized even if polling timed out without a ready snapshot.
    val content = planner.normalize(platform, snap)
    return resolver.runAttempts(gate, content) { param ->
        pagedContent(
            param, resolver, this, timing,
        )
    }
}

/** The page runs [script] through a javascript: URL (CaptureSession loads URLs); a % stays a %. */
private fun pageUrl(script: String) = "javascript:" + script.replace("%", "%25")

private suspend fun CaptureSession.snapshot(script: String, timeoutMs: Long): JsonObject =
    captureSnapshot(pageUrl(script), timeoutMs)

/** One follow-up request of a page read, sent by the page with its cookies; the page hands the answer back. */
private suspend fun pagedContent(
    entry: JsonObject, resolver: LinkResolver, session: CaptureSession, timing: TimingConfig,
): HttpResult {
    fun str(key: String) = (entry[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    val url = str("url") ?: return HttpResult(false, 0, null)
    val headers = (entry["headers"] as? JsonObject)?.entries
        ?.mapNotNull { (k, v) -> (v as? JsonPrimitive)?.takeIf { it.isString }?.let { k to it.content } }
        ?.toMap() ?: emptyMap()
    val id = str("id") ?: url
    val script = resolver.planner.pageFetchScript(id, url, headers)
    val answer = session.fetch(id, pageUrl(script), timing.fetchTimeoutMs)
    return HttpResult(answer.ok, answer.status, answer.body)
}
