package app.audio

import app.extract.PreparationException
import app.extract.PreparedFile
import app.notes.reorganize.Localizer
import app.gate.RulesStore
import ffmpeg.FfprobeRunner
import ffmpeg.MediaStream
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.round
import kotlin.math.roundToLong

/**
 * Probes audio, converts it to a 16 kHz mono MP3 and, when it is longer than 150 s, splits it at
 * pauses found by ffmpeg's silence detection.
 * Uses an [FfprobeRunner] to probe and run ffmpeg and a [RulesStore] to place temp files.
 */
class AudioSplitter(
    val engine: FfprobeRunner,
    val tempFiles: RulesStore,
) {

  /**
   * Probes [path]. Cancellation and [PreparationException] pass through unchanged; any other
   * failure is reported as an unreadable file.
   */
  @Suppress("TooGenericExceptionCaught", "SwallowedException")
  suspend fun probeAudio(path: String): ProbeOutcome = try {
    val info = engine.probe(path)
    val duration = info.durationSec
    @Suppress("UNCHECKED_CAST")
    val streamsNotNull = info.streams as List<MediaStream>
    val hasAudio = streamsNotNull.any { it.codecType == "audio" }
    val hasVideo = info.hasVideoStream()
    // More than one audio stream yields null, which rules out direct use.
    val audio = streamsNotNull.singleOrNull { it.codecType == "audio" }
    val directlyUsable = audio != null &&
      !info.hasVideoStream() &&
      audio.codecName == "mp3" &&
      audio.sampleRate == 16000 &&
      audio.channels == 1 &&
      (info.bitRate ?: Long.MAX_VALUE) <= 40_000L
    ProbeOutcome(duration, hasAudio, hasVideo, directlyUsable)
  } catch (error: CancellationException) {
    throw error
  } catch (error: PreparationException) {
    throw error
  } catch (error: Exception) {
    throw PreparationException(
      Localizer.pick(
        "读不出这个文件（格式不支持或文件损坏）",
        "Can’t read this file (unsupported format or damaged file)",
      ),
      error,
      2,
    )
  }

  /**
   * Runs ffmpeg with [args] and returns the collected log, or the runner's output when the log is
   * empty. A non-zero return code throws a [PreparationException] naming [label].
   */
  @Suppress("TooGenericExceptionCaught")
  suspend fun runFffmpeg(label: String, args: List<String>): String {
    val output = StringBuilder()
    val ffmpegArgs = listOf("-hide_banner", "-nostdin") + args
    val outcome = engine.probeAll(ffmpegArgs, LogLineSink(output))
    if (outcome.returnCode != 0) {
      // The runner's output is preferred, and only its first 300 characters go into the message.
      val detail = (if (outcome.output.isNotEmpty()) outcome.output else output.toString()).take(300)
      throw PreparationException(
        Localizer.pick("${label}失败：$detail", "$label failed: $detail"),
        null,
        4,
      )
    }
    // Silence detection reads its pauses from this collected log, not from the runner's output.
    return if (output.isNotEmpty()) output.toString() else outcome.output
  }

  /**
   * Converts [path] (a remote stream read with [headers], or a local file) into MP3 segments
   * under [tempDir]. Audio longer than 150 s is split near pauses.
   */
  @Suppress("LongParameterList")
  suspend fun prepareSegments(
    tempDir: String,
    sessionPrefix: String,
    path: String,
    reporter: ProgressReporter?,
    maxDurationSec: Int?,
    headers: Map<String, String>?,
  ): SplitOutcome {
    reporter?.sendMetric(
      if (headers != null) {
        Localizer.pick("取视频里的声音", "Extracting audio from video")
      } else {
        Localizer.pick("转换录音格式", "Converting audio")
      },
      null,
    )
    // Input args. A remote stream (headers != null) also gets request headers and reconnect options.
    val inputArgs = if (headers != null) {
      // Each header is sent as "Key: value" followed by CRLF.
      listOf(
        "-headers", headers.entries.joinToString("") { "${it.key}: ${it.value}\r\n" },
        "-reconnect", "1",
        "-reconnect_streamed", "1",
        "-reconnect_delay_max", "5",
        "-i", path,
      )
    } else {
      listOf("-i", path)
    }
    // Output of the full transcode: sessionPrefix-full.mp3.
    val fullAudio = tempFiles.prepareFile(tempDir, "$sessionPrefix-full.mp3")

    // A local MP3 without clipping that already has the target shape is copied as-is.
    // A failed probe only means the file is transcoded as usual.
    val canSkipTranscode = headers == null && maxDurationSec == null &&
      File(path).isFile &&
      File(path).extension.equals("mp3", ignoreCase = true) &&
      runCatching { probeAudio(path).alreadyAudioUsable }
        .onFailure { if (it is CancellationException) throw it }
        .getOrDefault(false)
    if (canSkipTranscode) {
      File(path).copyTo(fullAudio, overwrite = true)
    } else {
      val transcodeArgs = listOf("-y") + inputArgs + listOf(
        "-vn",
        "-map_metadata", "-1",
        "-ac", "1",
        "-ar", "16000",
        "-c:a", "libmp3lame",
        "-b:a", "32k",
      ) + (maxDurationSec?.let { listOf("-t", it.toString()) } ?: emptyList()) +
        fullAudio.absolutePath
      runFffmpeg(Localizer.pick("转换录音格式", "Converting audio"), transcodeArgs)
    }
    val fullPath = fullAudio.absolutePath
    // Probing the converted file means any -t clipping is reflected in the duration.
    val durationSec = probeAudio(fullPath).durationSec
    // Duration of the converted audio in milliseconds, or null when it is unknown.
    val lastMediaDurationMs = durationSec?.let { (it * 1000).roundToLong() }

    // Audio of unknown length or of at most 150 s stays a single segment.
    if (durationSec == null || durationSec <= SEGMENT_THRESHOLD_SEC) {
      return SplitOutcome(
        segments = listOf(
          PreparedFile(
            fullPath,
            "$sessionPrefix-1.mp3",
            "audio/mpeg",
          ),
        ),
        lastMediaDurationMs = lastMediaDurationMs,
      )
    }

    // Silence detection → split at a pause rather than at a fixed cut.
    reporter?.sendMetric(
      Localizer.pick("找停顿切分长录音", "Finding pauses to split long audio"),
      null,
    )
    val silenceArgs = listOf(
      "-i", fullAudio.absolutePath, "-af",
      "silencedetect=noise=-35dB:d=0.5", "-f", "null", "-",
    )
    val silenceOutput = runFffmpeg(Localizer.pick("找停顿", "Finding pauses"), silenceArgs)
    val silences = mutableListOf<SilenceInterval>()
    var silenceStart: Double? = null
    SILENCE_DETECT_PATTERN.findAll(silenceOutput).forEach { match ->
      val edge = match.groupValues[1]
      // A timestamp that is not a finite number skips only this match.
      val timestamp = match.groupValues[2].toDoubleOrNull()?.takeIf { it.isFinite() } ?: return@forEach
      when (edge) {
        "start" -> silenceStart = maxOf(0.0, timestamp)
        else -> silenceStart?.let {
          silences += SilenceInterval(it, timestamp)
          silenceStart = null
        }
      }
    }

    // Walk from 0: each cut lands on the earliest pause midpoint 90–150 s after the previous cut,
    // or exactly 150 s after it when there is none.
    val boundaries = mutableListOf<Double>()
    var searchStart = 0.0
    // Runs only while more than 150 s remain, so no segment exceeds 150 s. With 400 s and no
    // pauses the cuts fall at 150 and 300, giving 150, 150 and 100 s. The last segment can be
    // shorter than 90 s: 160 s gives 150 and 10.
    while (durationSec - searchStart > MAX_SEGMENT_SEC) {
      val earliest = searchStart + MIN_SEGMENT_SEC
      val latest = searchStart + MAX_SEGMENT_SEC
      // The earliest qualifying midpoint wins, so segments lean toward 90 s. A midpoint at 100 s
      // makes the next window 190–250 s.
      val boundary = silences
        .map { (it.start + it.end) / 2 }
        .filter { it >= earliest && it <= latest }
        .minOrNull()
        ?: latest
      // Rounding to milliseconds keeps the next window's start equal to the cut that "%.3f" writes
      // out. Each step still moves forward at least 90 s, so the loop ends.
      val rounded = round(boundary * 1000) / 1000
      boundaries += rounded
      searchStart = rounded
    }
    // Generate segments: [start, cut1), [cut1, cut2), ..., [cutN, durationSec).
    val points = listOf(0.0) + boundaries + durationSec
    val segments = points.zipWithNext().mapIndexed { index, (start, end) ->
      val segIndex = index + 1
      val total = points.size - 1
      reporter?.sendMetric(
        Localizer.pick("切分长录音 $segIndex/$total", "Splitting long audio $segIndex/$total"),
        segIndex.toDouble() / total,
      )
      val file = tempFiles.prepareFile(tempDir, "$sessionPrefix-$segIndex.mp3")
      val splitArgs = listOf(
        "-y", "-ss", String.format(Locale.ROOT, "%.3f", start),
        "-to", String.format(Locale.ROOT, "%.3f", end),
        "-i", fullAudio.absolutePath, "-c", "copy",
        "-map_metadata", "-1", "-id3v2_version", "0", "-write_xing", "0",
        file.absolutePath,
      )
      runFffmpeg(Localizer.pick("切分长录音", "Splitting long audio"), splitArgs)
      PreparedFile(
        file.absolutePath,
        "$sessionPrefix-$segIndex.mp3",
        "audio/mpeg",
      )
    }
    // The full file is removed only after every split succeeds. In the single-segment case it is
    // the segment itself.
    fullAudio.delete()
    return SplitOutcome(segments = segments, lastMediaDurationMs = lastMediaDurationMs)
  }

  private companion object {
    private const val MIN_SEGMENT_SEC = 90.0
    private const val MAX_SEGMENT_SEC = 150.0

    /**
     * The threshold equals the maximum, so audio kept whole also fits the per-segment limit.
     */
    private const val SEGMENT_THRESHOLD_SEC = MAX_SEGMENT_SEC

    /** One silencedetect log entry: "silence_start: 12.5" or "silence_end: 13.1 | ...". */
    private val SILENCE_DETECT_PATTERN = Regex("""silence_(start|end):\s*([^\s|]+)""")
  }
}
