/*
 * stepLocked runs release2 under the controller lock, unlocking even on failure; step skips
 * locking.
 */
package app.recording

suspend fun RecordingManager.stepLocked(session: RecordingSession) {
    this.controller.lock()
    try {
        this.release2(session)
    } finally {
        this.controller.unlock()
    }
}

suspend fun RecordingManager.step(session: RecordingSession) {
    this.release2(session)
}
