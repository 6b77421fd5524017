/*
 * Suspending wrappers that accept the active session or process pending work.
 */
package app.recording

suspend fun RecordingManager.acceptCoroutine() {
    this.stopSession(null, false, SaveResult.Accepted)
}

suspend fun RecordingManager.processPendingCoroutine() {
    this.processPending()
}
