/*
 * Wraps one controller call as a suspendable job; every variant ends in startSession with the same
 * request, so only whether gate preparation runs first differs.
 */
package app.recording

/**
 * Runs [request] through [session]; variants 0 and 1 prepare the session's gate first.
 */
internal class StartSessionJob(
  private val variant: Int,
  private val request: ActiveRecording,
  private val session: RecordingController,
) {
  suspend fun invoke() {
    when (variant) {
      0, 1 -> {
        session.gate.prepare()
        session.startSession(request)
      }

      else -> session.startSession(request)
    }
  }
}
