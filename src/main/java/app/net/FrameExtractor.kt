/*
 * Expands short links through a script bridge and grabs preview frames with FFmpeg. resolve
 * alternates bridge calls with HTTP hops, feeding each hop's status and location back into the
 * next bridge call. extractFrames builds one FFmpeg command per timestamp and keeps the JPEGs that
 * come out. Both methods cast the two constructor values to the types they need, so an instance
 * must be built with matching objects.
 */
package app.net

import app.ffmpeg.FfmpegSession
import app.ffmpeg.runFfmpeg
import app.extract.PreparedFile
import app.gate.HttpRequest
import app.gate.PlanDecoder
import app.gate.RulesStore
import java.io.File
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json

/** Holds two collaborators; what they are depends on the constructor used. */
class FrameExtractor(
  val backend: Any,
  val hopFunction: Any,
  ) {
  /**
   * Pairs the bridge with the shared hopper's httpHop, which resolve calls once per follow-up.
   */
  constructor(backend: PlanDecoder) : this(backend, hopper::httpHop)

  constructor() : this(lookup::get, Json)

  companion object {
    val lookup = ValueLookup()
    val hopper = HttpHopper()
  }

  // Follows redirect hops until the bridge reports success, has no further hop, or a hop fails.
  suspend fun resolve(shortUrl: String): String {
    // The first call has no earlier code or hop result, so those arguments are null.
    var r = (backend as PlanDecoder).expandUrl(shortUrl, null, null, null)
    while (true) {
      if (r.done) return r.url
      val hop = r.request ?: return r.url
      val h = try {
        @Suppress("UNCHECKED_CAST")
        (hopFunction as suspend (HttpRequest) -> Any?)(hop) as HopResult
      } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's scope still stops; any other hop failure ends
        // the loop with the last text.
        throw e
      } catch (e: Exception) {
        return r.url
      }
      // The next bridge call gets the previous text and code plus the hop's status and location.
      r = (backend as PlanDecoder).expandUrl(r.url, r.hops, h.status, h.location)
    }
  }

  /** Grabs frames as JPEGs into <cache dir>/<id>/ via FFmpeg, sending [headers] for http(s) URLs.
   *  Returns only the frames that actually exist; gives up after two failures with no frame yet. */
  suspend fun extractFrames(
    id: String,
    name: String,
    url: String,
    headers: Map<String, String>,
    durationSec: Double?,
  ): List<PreparedFile> {
    // 2–8 frames spread evenly over a known duration, else fixed timestamps
    val total = durationSec?.takeIf { it > 0 }?.let {
      (it / 10.0).toInt().coerceIn(2, 8)
    }
    // For example, 45 s gives 4 frames at 5.625, 16.875, 28.125 and 39.375 s; 5 s is raised to 2
    // frames at 1.25 and 3.75 s; 200 s is capped at 8 frames.
    val times: List<Double> = if (durationSec != null && durationSec > 0 && total != null) {
      (0 until total).map { i -> (i + 0.5) * durationSec / total }
    } else {
      listOf(1.0, 5.0, 15.0, 30.0)
    }
    val dir = File((hopFunction as RulesStore).directory, id).apply { mkdirs() }
    // Each header becomes one CRLF-terminated line in a single string, as -headers expects; an
    // empty map gives an empty string.
    val hdr = headers.entries.joinToString(separator = "") { "${it.key}: ${it.value}\r\n" }
    val authed = url.startsWith("http://", true) || url.startsWith("https://", true)
    val out = ArrayList<PreparedFile>()
    var fails = 0
    times.forEachIndexed { i, t ->
      val fileName = "$name-f${String.format(Locale.ROOT, "%02d", i + 1)}.jpg"
      val f = File(dir, fileName)
      // Deleting an old file ties the existence check below to this run only.
      if (f.exists()) f.delete()
      val pre = if (authed) {
        listOf(
          "-headers", hdr,
          "-reconnect", "1", "-reconnect_streamed", "1", "-reconnect_delay_max", "5",
        )
      } else emptyList()
      // Putting -ss before -i seeks the input. The scale filter caps the longer side at 1024 and
      // sets the other side with -2, which keeps the aspect ratio with an even value.
      val args = listOf("-hide_banner", "-nostdin", "-y") + pre + listOf(
        "-ss", String.format(Locale.ROOT, "%.2f", t),
        "-i", url,
        "-an", "-frames:v", "1",
        "-vf", "scale='if(gt(iw,ih),min(1024,iw),-2)':'if(gt(iw,ih),-2,min(1024,ih))'",
        "-q:v", "4",
        f.absolutePath,
      )
      val r = runFfmpeg(backend as FfmpegSession, args)
      if (r.returnCode == 0 && f.exists() && f.length() > 0) {
        out.add(PreparedFile(f.absolutePath, fileName, "image/jpeg"))
      } else if (++fails >= 2 && out.isEmpty()) {
        return out
      }
    }
    return out
  }
}
