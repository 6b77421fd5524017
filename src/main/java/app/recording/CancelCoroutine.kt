/*
 * Cancels the active session under the mutex, then clears its bookkeeping, goes idle and sends a
 * Cancelled end event.
 */
package app.recording

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun RecordingManager.cancelCoroutine() {
    this.mutex.withLock {
        // Without an active session nothing happens.
        val session = this.activeSession ?: return
        // Release failures are swallowed so the cleanup below still runs.
        kotlin.runCatching { withContext(this.ioContext) { this@cancelCoroutine.stepLocked(session) } }
        this.activeSession = null
        this.busy.remove(session.id)
        if (this.liveIds.remove(session.id)) this.liveNotifier?.onStopped(session.id)
        this.releaseWakeLockIfIdle()
        this.recordingState.value = IdleState
        this.commandChannel.trySend(RecordingEnded(session.id, session.origin, SaveResult.Cancelled))
    }
}
