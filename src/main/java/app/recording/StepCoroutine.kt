package app.recording

/**
 * Takes the controller lock first, while step releases without it.
 */
suspend fun RecordingManager.stepLocked(session: RecordingSession) {
    this.controller.lock()
    this.release2(session)
}

suspend fun RecordingManager.step(session: RecordingSession) {
    this.release2(session)
}
