/*
 * Dispatches on id to one of several flow-collector behaviours, with the four constructor slots
 * meaning different things in each case. Case 0 starts syncing when a true flag arrives while the
 * clocks are ready, and otherwise ends it. Case 1 reports which named entries of an int array
 * changed. Case 2 turns playback, buffering and upload events into three boolean preferences.
 * Other ids run a collect-latest step. State that must survive between emissions lives in the Ref
 * holders passed in, so one instance has to see the whole sequence.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

class SyncStateAction(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val id: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (id) {
      // A false value and a clocks object that is not ready both lead to end, so begin runs only
      // when both conditions hold.
      0 -> { val active = value as Boolean; val snapshot = third as Snapshot; val clocks = first as SystemClocks; if (active && clocks.isReady()) SyncHelpers.begin(second as OnSync, clocks, snapshot.current(), fourth as OnDone, snapshot.mapping) else SyncHelpers.end(clocks); Unit }
      1 -> findChangedItems(value as IntArray)
      // Counts are net: two PlaybackStarted and one PlaybackStopped leave playCount at 1, so
      // playing stays true. Stopped and Cancelled both decrement. The notifier fires once, only if
      // at least one of the three flags differs from the updater's current value.
      2 -> { val playCount = first as Ref.IntRef; val bufferCount = second as Ref.IntRef; val uploadCount = third as Ref.IntRef; when (value as SyncEvent) { is PlaybackStarted -> playCount.element++; is PlaybackStopped -> playCount.element--; is PlaybackCancelled -> playCount.element--; is BufferingStarted -> bufferCount.element++; is BufferingStopped -> bufferCount.element--; is UploadStarted -> uploadCount.element++; is UploadStopped -> uploadCount.element-- }; val playing = playCount.element > 0; val buffering = bufferCount.element > 0; val uploading = uploadCount.element > 0; val updater = fourth as PreferenceUpdater; var changed = updater.playing != playing; if (changed) updater.playing = playing; if (updater.buffering != buffering) { changed = true; updater.buffering = buffering }; if (updater.uploading != uploading) { changed = true; updater.uploading = uploading }; if (changed) SyncNotifier.notifyChanged(updater); Unit }
      else -> {
        // Only the latest value is processed: the previous job is cancelled and awaited first.
        val job = first as Ref.ObjectRef<Job?>
        val previous = job.element
        // Joining after the cancel ensures the previous block has fully finished before the next
        // one is launched.
        if (previous != null) { previous.cancel(ChildCancelledException()); previous.join() }
        // UNDISPATCHED runs the block on the current thread until its first suspension, before
        // emit returns.
        job.element = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = LatestCollectBlock(third as LatestTransformFlow, fourth as FlowCollector<Any?>, value, null))
        Unit
      }
    }
  }

  /**
   * The first call, with no stored array, emits every name. Later calls compare old and new values
   * at keys[i] and emit only the names whose values differ. For example, names [a,b] with keys
   * [0,2], previous [1,5,7] and new [1,5,9] emit {b}. When nothing changed, nothing is emitted.
   */
  suspend fun findChangedItems(values: IntArray): Any? {
    val holder = first as Ref.ObjectRef<IntArray?>; val collector = second as FlowCollector<Set<String>>; val names = third as Array<String>
    val previous = holder.element
    if (previous == null) collector.emit(names.toSet()) else {
      val keys = fourth as IntArray; val list = ArrayList<String>(); for (i in names.indices) if (checkNotNull(holder.element)[keys[i]] != values[keys[i]]) list.add(names[i])
      if (list.isNotEmpty()) collector.emit(list.toSet())
    }
    // The array just received becomes the baseline for the next comparison, including after the
    // first emission.
    holder.element = values
    return Unit
  }
}
