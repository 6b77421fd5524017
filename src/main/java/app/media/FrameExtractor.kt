package app.media

import app.extract.PreparedFile
import app.gate.ExpandRequest
import app.gate.RulesStore
import app.gate.UrlExpander
import app.maintenance.ExportContext
import app.maintenance.executeOnPool
import kotlinx.serialization.json.Json as c_2
import java.io.File
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * Frames instead of audio: evenly spaced frames extracted via FFmpeg into the item's folder;
 * nothing extracted = empty list. Fast input-side seek, single frame (-frames:v 1), 1024 scale,
 * quality 4. Also follows redirect targets hop by hop.
 */
internal class FrameExtractor(private val ff: Any, private val dirs: Any) {

    /** Expander paired with the HTTP hop. */
    constructor(expander: UrlExpander) : this(expander, hopClient::httpHop)

    constructor() : this(lookup::get, c_2.d)

    /**
     * Unfurls a redirect target one hop at a time: the expander decides, the hop function
     * fetches the next step. On a hop error the current URL is returned.
     */
    suspend fun expand(url: String): String {
        var resp = (ff as UrlExpander).expandUrl(url, null, null, null)
        while (true) {
            if (resp.ok) return resp.url
            // The loop ends once the expander reports ok or has no further request to send.
            val request = resp.response ?: return resp.url
            val hop = try {
                @Suppress("UNCHECKED_CAST")
                val next = dirs as suspend (ExpandRequest) -> HopResult
                next(request)
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                return resp.url
            }
            // Hop count, status and location are fed back so the expander can decide the next
            // step.
            resp = (ff as UrlExpander).expandUrl(resp.url, resp.hops, hop.status, hop.location)
        }
    }

    /** Frame JPEGs as files; empty when the first two extractions fail. */
    suspend fun extractFrames(
        stem: String, baseName: String, videoPath: String, headers: Map<String, String>,
        durationSeconds: Double?,
    ): List<PreparedFile> {
        // Ten seconds per frame, clamped to 2..8. For example, 60 s gives 6 frames at 5, 15, 25,
        // 35, 45 and 55 s, each the midpoint of its slice.
        val count = if (durationSeconds != null && !(durationSeconds <= 0.0))
            (durationSeconds / 10.0).toInt().coerceIn(2, 8) else 4
        val seconds = if (durationSeconds != null && !(durationSeconds <= 0.0))
            (0 until count).map { (it + 0.5) * durationSeconds / count }
        else listOf(1.0, 5.0, 15.0, 30.0)
        val dir = File((dirs as RulesStore).directory, stem).apply { mkdirs() }
        val out = mutableListOf<PreparedFile>()
        var failures = 0
        seconds.forEachIndexed { i, sec ->
            val name = "$baseName-f${(i + 1).toString().padStart(2, '0')}.jpg"
            val target = File(dir, name)
            // Removes a stale file so the exists and length check below reflects only this run.
            if (target.exists()) target.delete()
            val isHttp = videoPath.startsWith("http://", true) || videoPath.startsWith("https://", true)
            val args = buildList {
                add("-hide_banner"); add("-nostdin"); add("-y")
                if (isHttp) {
                    // FFmpeg expects each header line terminated by CRLF.
                    add("-headers"); add(headers.entries.joinToString("") { "${it.key}: ${it.value}\r\n" })
                    add("-reconnect"); add("1"); add("-reconnect_streamed"); add("1")
                    add("-reconnect_delay_max"); add("5")
                }
                // Placing -ss before -i seeks on the input side. Locale.ROOT keeps a dot as the
                // decimal separator.
                add("-ss"); add(String.format(Locale.ROOT, "%.2f", sec))
                add("-i"); add(videoPath)
                add("-an"); add("-frames:v"); add("1")
                // Caps the longer side at 1024. The value -2 keeps the aspect ratio with an even
                // dimension.
                add("-vf"); add("scale='if(gt(iw,ih),min(1024,iw),-2)':'if(gt(iw,ih),-2,min(1024,ih))'")
                add("-q:v"); add("4")
                add(target.absolutePath)
            }
            val session = (ff as ExportContext).executeOnPool(args)
            if (session.returnCode == 0 && target.exists() && target.length() > 0L) {
                out.add(PreparedFile(target.absolutePath, name, "image/jpeg"))
            } else {
                failures++
                if (out.isEmpty() && failures >= 2) return out
            }
        }
        return out
    }

    private companion object {
        val lookup = StringLookup()
        val hopClient = HopClient()
    }
}
