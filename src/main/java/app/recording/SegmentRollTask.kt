/*
 * The roll listener of a recording's WavSegmentWriter (DispatchLambda's case 21, moved here with
 * the recording it serves): each finished segment is queued for encoding behind the one before
 * it, so segments are encoded one at a time and in order.
 */
package app.recording

import kotlinx.coroutines.launch

class SegmentRollTask(
  @JvmField val first: RecordingController,
  @JvmField val second: ActiveRecording,
) : j7.c_2<Any?, Any?> {
  override fun j(p1: Any?): Any? {
    val seg = p1 as SegmentEntry
    val entry = second
    // The old entry.job is read before being replaced and handed to the new task, which starts
    // in first.scope along with the segment, so the new task receives the one it replaces.
    val previousJob = entry.job
    first.pending.incrementAndGet()
    first.updateProgress()
    entry.job = first.scope.launch(block = SegmentEncodeTask(previousJob, first, seg))
    return Unit
  }
}
