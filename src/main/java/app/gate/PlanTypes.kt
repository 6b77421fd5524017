package app.gate

/*
 * The typed answers PlanDecoder builds from the rule pack's JSON replies, with the fields and
 * defaults its decoding names (plan, expand, pickItem, mediaPlan).
 */

/** A link's fetch plan: its platform, canonical url and the attempts to read it with, in order. */
class GatePlan(val platform: String, val canonical: String, val attempts: List<GateConfig>)

/** How to read a page in the hidden WebView: scripts to inject, libraries, and its timing. */
class PageSetup {
    var waitReady: Boolean = false
    var hookScript: String = ""
    var snapshotScript: String = ""
    var libraries: List<String> = emptyList()
    var timing: PageTiming = PageTiming(25000, 2500, 18000, 2000, 8000, 12000)
}

/** The waits of a page read, in milliseconds. */
class PageTiming(
    val loadTimeoutMs: Long,
    val settleMs: Long,
    val readyTimeoutMs: Long,
    val pollMs: Long,
    val snapshotTimeoutMs: Long,
    val fetchTimeoutMs: Long,
)

/** One HTTP request of an http attempt. */
class ScriptRequest(val id: String, val url: String, val method: String, val headers: Map<String, String>)

/** One step of expanding a short link: done, the url so far, the hop count and the next request. */
class ExpandResult(val done: Boolean, val url: String, val hops: Int, val request: HttpRequest?)

/** The next request an expansion asks for. */
class HttpRequest(val url: String, val headers: Map<String, String>, val timeoutMs: Long)

/** The item kept of two reads, whether it is thin, and which one was picked ("current" or "candidate"). */
class PickResult(val item: kotlinx.serialization.json.JsonObject, val thin: Boolean, val picked: String)

/** What media to fetch for an item: audio clips, an optional video for frames, and images. */
class MediaPlan(val audio: List<MediaClip>, val frames: MediaClip?, val images: List<MediaClip>)

/** One media url with its request headers, track name and duration. */
class MediaClip(val url: String, val headers: Map<String, String>, val track: String?, val durationSec: Double?)
