/*
 * Audio and video parts of a share (MelneNoProvider case 3): the AudioSplitter converts the file to
 * 16 kHz mono MP3 in the capture's folder of the store, sliced at pauses, and keeps at most maxMinutes
 * of it.
 */
package app.sayit.helper

import app.audio.AudioSplitter
import app.audio.ProgressReporter
import app.audio.SplitOutcome
import app.gate.RulesStore
import ffmpeg.FfprobeRunner

class AudioPipeline(
    private val probe: FfprobeRunner,
    private val store: RulesStore,
    private val splitter: AudioSplitter,
    private val maxMinutes: Int,
) {
    suspend fun prepare(captureId: String, name: String, path: String, progress: ProgressReporter?): SplitOutcome {
        // The splitter's store places the slices in the capture's folder (store/captureId).
        return splitter.prepareSegments(captureId, name, path, progress, maxMinutes * 60, null)
    }
}
