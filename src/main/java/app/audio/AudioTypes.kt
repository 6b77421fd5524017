/*
 * The values AudioSplitter hands around (a probe's outcome, the prepared slices, one detected
 * pause), the progress sink its callers pass in, and the log sink it gives ffmpeg runs.
 */
package app.audio

import app.extract.PreparedFile

/** What a probe found: duration, whether audio and video are there, and if the file is usable as is. */
class ProbeOutcome(
    val durationSec: Double?,
    val hasAudio: Boolean,
    val hasVideo: Boolean,
    val alreadyAudioUsable: Boolean,
)

/** The prepared MP3 slices, in order, and the converted audio's duration in ms (null if unknown). */
class SplitOutcome(val segments: List<PreparedFile>, val lastMediaDurationMs: Long?) {
    /** The slices under the name the link reader reads them by. */
    val slices: List<PreparedFile> get() = segments
}

/** One pause found by silence detection, in seconds. */
class SilenceInterval(val start: Double, val end: Double)

/** Takes a step's label and, when known, its fraction done (0..1). */
interface ProgressReporter {
    fun sendMetric(name: String, value: Double?)
}

/** Hands each ffmpeg log message to [out], one a line. */
internal class LogLineSink(private val out: StringBuilder) : j7.c_2<String, Unit> {
    override fun j(p1: String) {
        out.appendLine(p1)
    }
}
