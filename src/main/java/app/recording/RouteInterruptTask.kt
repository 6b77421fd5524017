/*
 * The route listener AudioCapture hands to AudioRouteSelector (DispatchTask's case 17, moved here
 * with the recording it serves): when media starts playing over a held Bluetooth route, the
 * recording notes the time of the interruption and its entry is saved again.
 */
package app.recording

import app.sync2.ScopeHelper
import kotlinx.coroutines.launch

class RouteInterruptTask(val payload: ScopeHelper) : () -> Any? {
  override fun invoke(): Any? {
    val state = payload
    val recordingStateHost = state.source as ActiveRecording
    // The time is stamped on the recording before the save is launched, so the saved entry
    // always carries it.
    val application = ((state.target as RecordingController).clock.b() as Number).toLong()
    recordingStateHost.interruptedAt = application
    (state.target as RecordingController).let {
      it.scope.launch(
        block = RecordingLambda(0, recordingStateHost, it),
      )
    }
    return Unit
  }
}
