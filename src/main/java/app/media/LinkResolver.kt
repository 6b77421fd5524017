/*
 * Turns a shared link into a LinkResult of extracted text, audio slices and image frames.
 * resolveLink expands the url, asks the planner for a GatePlan and runs its first attempt. An
 * attempt is run either in a page session or as plain HTTP requests whose follow-ups are sent in
 * rounds. A partial first result may be retried with the second attempt, and a signed one may be
 * merged with fallback detail. collectMedia runs last on the final JSON, downloading audio and
 * video into a per-call map of temporary files that it always deletes before returning.
 */
package app.media

import app.audio.ProgressReporter
import android.util.Log
import app.audio.AudioSplitter
import app.extract.LinkResult
import app.extract.PreparedFile
import app.notes.reorganize.Localizer
import app.gate.GateConfig
import app.gate.GatePlan
import app.gate.MediaClip
import app.net.CaptureRequest
import app.net.FrameExtractor
import app.net.LinkDetail
import app.gate.ParsedPack
import app.gate.PlanDecoder
import app.sayit.helper.NetworkStateHolder
import app.image.ImageImporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import app.sayit.DefinitionFetcher
import app.sayit.tasks.TaskRunner
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/**
 * All nullable collaborators are optional. Without linkFetcher the url is used as given, and
 * without frameExtractor or imageExtractor those media steps are skipped. Without fallbackResolver
 * no detail merge happens, and without fileCache clips are read straight from their remote url.
 */
class LinkResolver(
    private val httpClient: NetworkStateHolder,
    private val parser: AudioSplitter,
    internal val cacheStore: TaskRunner,
    internal val planner: PlanDecoder,
    private val linkFetcher: FrameExtractor?,
    private val frameExtractor: FrameExtractor?,
    private val imageExtractor: FrameExtractor?,
    private val fallbackResolver: DefinitionFetcher?,
    private val fileCache: ImageImporter?,
) {

    /**
     * One sender serves both the initial HTTP requests and, through FollowUpSender, every
     * follow-up round.
     */
    private val requestSender: HttpSender = HttpSender()

    // Failures thrown by Log are ignored
    private fun log(msg: String) {
        try {
            Log.i("SayItLink", msg)
        } catch (e: Throwable) {
        }
    }

    /**
     * A missing or non-object "headers" value gives an empty map. Nested objects, arrays and JSON
     * nulls are dropped, and numbers or booleans are kept as their text form.
     */
    private fun JsonObject.collectHeaders(): Map<String, String> {
        val headers = this["headers"] as? JsonObject ?: return emptyMap()
        return headers.entries.mapNotNull { (k, v) ->
            val s = (v as? JsonPrimitive) ?: return@mapNotNull null
            if (s is JsonNull) null else k to s.content
        }.toMap()
    }

    /**
     * Only string primitives count, so a number, boolean, JsonNull or absent key all give null.
     */
    private fun JsonObject.str(key: String): String? =
        ((this[key] as? JsonPrimitive)?.takeIf { it.isString })?.content

    /**
     * Builds a short log line from text lengths rather than the text itself, with the media url
     * cut to 60 characters. A missing or non-boolean "partial" is shown as false.
     */
    private fun JsonObject.describe(): String {
        val text = str("text")?.length
        val subs = str("subtitles")?.length
        val media = (this["media"] as? JsonObject)?.str("url")?.take(60)
        val partial = (this["partial"] as? JsonPrimitive)?.booleanOrNull ?: false
        return "kind=${str("kind")} partial=$partial " +
                "method=${str("method")} textLen=$text subs=$subs media=$media"
    }

    private fun strOrNull(value: String?): JsonElement = value?.let { JsonPrimitive(it) } ?: JsonNull

    /**
     * Converts fallback detail into the JSON shape passed to planner.mergeDetail. Null strings
     * become JsonNull, and a null header value also becomes JsonNull through JsonPrimitive.
     */
    private fun LinkDetail.toJson(): JsonObject =
        JsonObject(
            mapOf(
                "kind" to strOrNull(kind),
                "title" to strOrNull(title),
                "author" to strOrNull(author),
                "text" to strOrNull(text),
                "mediaUrl" to strOrNull(mediaUrl),
                "mediaHeaders" to JsonObject((mediaHeaders as Map<String, String?>).mapValues { (_, v) -> JsonPrimitive(v) }),
                "images" to JsonArray(images.map { JsonPrimitive(it as String?) }),
                "durationSec" to (durationSec?.let { JsonPrimitive(it) } ?: JsonNull),
                "via" to strOrNull(via),
            )
        )

    // Downloads are remembered per clip url, including failed (null) ones
    private suspend fun MediaClip.fetchFileCache(
        cache: LinkedHashMap<String, File?>,
        taskId: String,
        name: String,
        tag: String,
    ): File? {
        // A file already stored for this url is reused, so audio and frame steps that share a url
        // download it once.
        cache[url]?.let { return it }
        // The file is named "$name-$tag.bin", so name "clip" with tag "audio0" gives
        // "clip-audio0.bin". With no fileCache the result is null, and the caller streams the url
        // instead.
        val cached = fileCache?.run {
            withContext(Dispatchers.IO) { importImage(taskId, "$name-$tag.bin", url, headers) }
        }
        cache[url] = cached
        return cached
    }

    private suspend fun collectMedia(
        taskId: String,
        name: String,
        json: JsonObject,
        onProgress: ProgressReporter?,
    ): LinkResult {
        val plan = planner.mediaPlan(json)
        // Holds every downloaded file for this call so the finally block can delete them.
        val downloads = LinkedHashMap<String, File?>()
        var segments: List<PreparedFile> = emptyList()
        val frames = mutableListOf<PreparedFile>()
        // Set only when some audio clip produced slices, and used below to decide whether the
        // result is partial.
        var audioOk = false
        try {
            // The first audio clip that yields slices is used
            for ((index, clip) in plan.audio.withIndex()) {
                onProgress?.sendMetric(Localizer.pick("下载视频里的声音", "Downloading the audio"), null)
                // A failed download becomes null so the clip is still tried from its url.
                // Cancellation is rethrown so the coroutine stops instead of continuing.
                val local = try {
                    clip.fetchFileCache(downloads, taskId, name, "audio$index")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                try {
                    val source = local?.absolutePath ?: clip.url
                    // A local file is opened without headers, while a remote url needs the clip's
                    // own headers.
                    val headers = if (local != null) null else clip.headers
                    val result = parser.prepareSegments(taskId, "$name-a", source, onProgress, 3600, headers)
                    segments = result.slices
                    log("audio slices=${segments.size} from=${clip.track} local=${local != null}")
                    audioOk = true
                    break
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // After a failure the loop moves on to the next clip, and segments stays empty
                    // if none succeeds.
                    log("audio FAILED ${e.javaClass.simpleName}: ${e.message?.take(300)}")
                }
            }
            // Frames are taken only when the plan names a video and a frameExtractor exists. A
            // failure is logged and leaves frames as it was.
            val index = plan.frames
            if (index != null && frameExtractor != null) {
                onProgress?.sendMetric(Localizer.pick("取视频画面", "Extracting video frames"), null)
                try {
                    val local = index.fetchFileCache(downloads, taskId, name, "video")
                    val path = local?.absolutePath ?: index.url
                    // A local copy needs no request headers, so an empty map is passed instead.
                    val headers = if (local != null) emptyMap() else index.headers
                    frames.addAll(
                        frameExtractor.extractFrames(
                            taskId, name, path, headers, index.durationSec
                        )
                    )
                    log("frames=${frames.size}")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    log("frames FAILED ${e.javaClass.simpleName}: ${e.message?.take(300)}")
                }
            }
            // Images are fetched one at a time in plan order. Exceptions here are not caught in
            // this block, so they leave collectMedia once the finally has run.
            if (plan.images.isNotEmpty() && imageExtractor != null) {
                plan.images.forEachIndexed { i, tag ->
                    val n = i + 1
                    onProgress?.sendMetric(Localizer.pick("取图片 $n/${plan.images.size}", "Fetching image $n"), null)
                    // The index is padded to two digits, so the third image of name "clip" gets
                    // key "clip-i03".
                    val key = "$name-i" + n.toString().padStart(2, '0')
                    val file = withContext(Dispatchers.IO) {
                        imageExtractor.fetchImage(taskId, key, tag.url, tag.headers)
                    }
                    // A null result is skipped, so frames can hold fewer images than the plan
                    // listed.
                    if (file != null) frames.add(file)
                }
            }
        } finally {
            // Runs on success, exception and cancellation alike. Null entries from failed
            // downloads are skipped.
            downloads.values.forEach { it?.delete() }
        }
        // With no audio clips planned the result is not partial. Two planned clips that both fail
        // make it partial.
        val partial = plan.audio.isNotEmpty() && !audioOk
        val extract = planner.toExtract(json, segments.size, frames.size, partial)
        log("done textLen=${extract.text.length} audio=${segments.size} frames=${frames.size} partial=${extract.partial}")
        return LinkResult(
            extract,
            segments,
            frames,
        )
    }

    /**
     * Returns the pack from the last followUp call. If floor is 0 or the pack has no entries, the
     * input pack comes back unchanged.
     */
    internal suspend fun runAttempts(
        signer: GateConfig,
        pack: ParsedPack,
        dispatcher: suspend (JsonObject) -> HttpResult,
    ): ParsedPack {
        @Suppress("UNCHECKED_CAST")
        var current: List<JsonObject> = pack.entries as List<JsonObject>
        var attempt = 0
        var last = pack
        // Follow-up rounds are capped at signer.floor (the attempt's followUpRounds). Each round
        // sends every pending entry, and the follow-ups they produce form the next round. For
        // example, with 2 rounds and one entry that yields two follow-ups, round one makes one
        // call, round two makes two, and the loop stops even if more follow-ups arrive.
        while (attempt < signer.floor && current.isNotEmpty()) {
            val next = mutableListOf<JsonObject>()
            for (entry in current) {
                val outcome = dispatcher(entry)
                // Each call builds on last.json, so an entry's outcome is merged into the state
                // left by the entry before it, even within the same round.
                val step = planner.followUp(last.json, entry, outcome.ok, outcome.status, outcome.body)
                @Suppress("UNCHECKED_CAST")
                next.addAll(step.entries as List<JsonObject>)
                last = step
            }
            current = next
            attempt++
        }
        return last
    }

    private suspend fun readHttpResponses(
        signer: GateConfig,
        onProgress: ProgressReporter?,
    ): ParsedPack {
        // An HTTP attempt with no request policy fails with an IllegalStateException.
        val policy = signer.self ?: error("规则要求 http 环境却没有给请求")
        // Requests are sent one after another on the IO dispatcher. Each response is recorded with
        // its id, url, status, ok flag and body, and a null body becomes JsonNull.
        val outcomes = policy.requests.map { request ->
            val result = withContext(Dispatchers.IO) {
                requestSender.send(
                    request.url,
                    policy.timeoutMs,
                    request.method,
                    request.headers,
                )
            }
            JsonObject(
                mapOf(
                    "id" to JsonPrimitive(request.id),
                    "url" to JsonPrimitive(request.url),
                    "status" to JsonPrimitive(result.status),
                    "ok" to JsonPrimitive(result.ok),
                    "body" to strOrNull(result.body),
                )
            )
        }
        onProgress?.sendMetric(Localizer.pick("读链接内容", "Reading link"), null)
        // The attempt id is passed both as the normalize id and as the "url" field of the wrapper
        // object.
        val parsed = planner.normalize(
            signer.id,
            JsonObject(
                mapOf(
                    "url" to JsonPrimitive(signer.id),
                    "responses" to JsonArray(outcomes),
                )
            ),
        )
        // Follow-up rounds reuse the same sender and policy as the first requests.
        val dispatcher = FollowUpSender(requestSender, policy)
        return runAttempts(signer, parsed, dispatcher)
    }

    private suspend fun readPage(
        signer: GateConfig,
        onProgress: ProgressReporter?,
    ): ParsedPack {
        val page = signer.signer ?: error("规则要求页面环境却没有给页面方案")
        val timing = page.timing
        // The hidden WebView gets the attempt's user agent and hook script, and the page's waits.
        val request = CaptureRequest(signer.id, signer.canonical, page.hookScript, timing.settleMs, timing.loadTimeoutMs)
        // The session result is cast to ParsedPack, and a different type makes this throw
        // ClassCastException.
        return httpClient.runSession(request) { it.readLink(page, timing, this, signer, onProgress) } as ParsedPack
    }

    /**
     * Only an attempt whose aliases include "page" uses the page session. Every other attempt
     * takes the HTTP path, which requires signer.self.
     */
    private suspend fun fetchByStrategy(
        signer: GateConfig,
        onProgress: ProgressReporter?,
    ): ParsedPack =
        when {
            "page" in signer.aliases -> readPage(signer, onProgress)
            else -> readHttpResponses(signer, onProgress)
        }

    suspend fun resolveLink(
        taskId: String,
        name: String,
        url: String,
        onProgress: ProgressReporter?,
    ): LinkResult {
        onProgress?.sendMetric(Localizer.pick("打开链接", "Opening link"), null)
        log("read start url=$url")
        // Any expansion failure, or a null result, falls back to the original url.
        val expanded = try {
            linkFetcher?.resolve(url) ?: url
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            url
        }
        // The planner receives both the original and the expanded url.
        val plan: GatePlan = planner.plan(url, expanded)
        log("expanded=$expanded plan=${plan.canonical} attempts=${plan.attempts.size}")
        // A plan with no attempts returns an empty LinkResult and does no media work.
        val first = plan.attempts.firstOrNull() ?: return LinkResult()
        // Unlike the second attempt, an exception from the first attempt is not caught and leaves
        // resolveLink.
        val pack = fetchByStrategy(first, onProgress)
        log("item#1 ${pack.json.describe()}")
        val second = plan.attempts.getOrNull(1)
        // A partial first result is read again with the second attempt and both are merged
        val partial = (pack.json["partial"] as? JsonPrimitive)?.booleanOrNull ?: false
        val merged = if (second != null && partial) {
            // A failed retry is treated as absent, so the partial first pack is kept as it is.
            val retry = try {
                fetchByStrategy(second, onProgress)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            log("item#2(original url) ${retry?.json?.describe() ?: "failed"}")
            if (retry != null) {
                val picked = planner.pickItem(pack.json, retry.json)
                // The merged pack is built with no pending entries.
                ParsedPack(picked.item, emptyList<JsonObject>(), picked.thin)
            } else pack
        } else pack
        var json = merged.json
        // Detail is requested by the plan's canonical url, not the url as typed. A failure keeps
        // json unchanged.
        if (merged.signed && fallbackResolver != null) {
            val detail = try {
                fallbackResolver.fetchEntry(plan.canonical)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            log(
                "detail via=${detail?.via} kind=${detail?.kind} textLen=${detail?.text?.length}" +
                        " media=${detail?.mediaUrl != null} images=${detail?.images?.size}"
            )
            // mergeDetail returns a pair, and only its first part, the merged JSON, is kept.
            if (detail != null) json = planner.mergeDetail(json, detail.toJson()).first
        }
        // Media is collected from whichever JSON survived the retry and detail steps.
        return collectMedia(taskId, name, json, onProgress)
    }
}
