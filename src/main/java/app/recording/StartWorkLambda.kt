/*
 * Runs the controller's startWork while holding the controller's lock, so starts are serialized
 * with other holders of that lock, and returns the status it produces.
 */
package app.recording

import app.launch.Trigger as AudioSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class StartWorkLambda(
    private val _type         : RecordingController,
    private val _constraints: String,
    private val _left    : Boolean,
    private val right    : Boolean,
    private val captured: AudioSource
) : suspend (CoroutineScope) -> RecordingStatus {
    override suspend fun invoke(scope: CoroutineScope): RecordingStatus = _type.lock.withLock {
        RecordingController.startWork(_type, _constraints, _left, right, captured)
    }
}
