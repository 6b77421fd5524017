/*
 * Follows the recording controller's progress for RecordingService (ActionCollector's kind 2,
 * moved here with the service): it keeps the headset line while a recording is current, reposts
 * the notification on each change and shuts the service down once nothing is left to do.
 */
package xyz.obvinex.sayit.prep.record

import android.app.NotificationManager
import app.recording.IdleState
import app.recording.LineListener
import app.recording.RecordingController
import app.recording.RecordingProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The scope argument is not stored: the model becomes target and the service becomes state.
 */
class ProgressCollector(
    @JvmField val target: RecordingController,
    @JvmField val state: RecordingService,
    scope: CoroutineScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
                val progress = value as RecordingProgress
                val service = state
                // Shuts down only when nothing is current, nothing is pending, the model is idle
                // and no stop was already requested. For example, pending 0 with a current
                // recording keeps the service running.
                if (progress.current == null && progress.pending <= 0 &&
                    target.state.value is IdleState && !service.stopRequested
                ) {
                    service.shutDown()
                } else {
                    val active = progress.current != null
                    // A line listener exists only while a recording is current: it is created on
                    // the first active progress and stopped and cleared once progress goes
                    // inactive.
                    if (active && service.lineListener == null) {
                        val listener = LineListener(service, service::onLine)
                        // A failing start is swallowed, but the listener is still stored, so later
                        // emissions do not recreate it.
                        runCatching { listener.start() }
                        service.lineListener = listener
                    } else if (!active) {
                        service.lineListener?.stop()
                        service.lineListener = null
                    }
                    // Every emission that does not shut down reposts the notification under the
                    // same id, replacing the previous one, and any failure is ignored.
                    runCatching {
                        val manager = service.getSystemService("notification") as NotificationManager
                        manager.notify(7303, service.buildNotification(progress, false))
                    }
                }
    }
}
