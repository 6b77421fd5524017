/*
 * Tears down the controller's active recording while holding its mutex, so teardown cannot
 * interleave with other lock holders; no current request makes it a no-op.
 */
package app.recording

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class SessionCleanupJob(private val owner: RecordingController) {

  /** Under the owner's lock: runs the current request once more, then clears it and resets the session state. */
  suspend operator fun invoke() {
    owner.mutex.withLock {
      val ended = owner.request ?: return@withLock
      // runCatching swallows any failure of this rerun so the clearing steps below still execute.
      runCatching { withContext(owner.dispatcher) { StartSessionJob(0, ended, owner).invoke() } }
      owner.request = null
      owner.busy.remove(ended.id)
      // An explicit stop is sent only for ids previously marked stopping, and only if a stopper
      // exists.
      if (owner.stopping.remove(ended.id)) owner.stopper?.stop(ended.id)
      owner.release()
      owner.state.value = ConfigHost
      owner.events.post(EndedRecording(ended.id, ended.origin, SaveResult.Cancelled))
    }
  }
}
