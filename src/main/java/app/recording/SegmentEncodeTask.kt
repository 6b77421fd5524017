/*
 * Encodes one finished WAV segment to MP3 once the encoding queued before it has ended.
 */
package app.recording

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class SegmentEncodeTask(
  private val previous: Job?,
  private val controller: RecordingController,
  private val segment: SegmentEntry,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    previous?.join()
    try {
      withContext(controller.dispatcher) { controller.encodeSegment(segment) }
    } finally {
      controller.pending.decrementAndGet()
      controller.updateProgress()
    }
  }
}
