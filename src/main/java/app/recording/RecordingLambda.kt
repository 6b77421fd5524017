/*
 * Runs under the recording's lock and, only while its state is "recording", saves an entry built
 * from the current elapsed time of its writer.
 */
package app.recording

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class RecordingLambda(
    private val _type         : Int,
    private val _constraints: ActiveRecording,
    private val _left    : RecordingController
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the completion slot a suspend lambda's constructor has. */
    constructor(type: Int, recording: ActiveRecording, controller: RecordingController, completion: Any?) : this(type, recording, controller)

    override suspend fun invoke(scope: CoroutineScope) {
        // Failures while saving the entry are swallowed.
        runCatching {
            with(_constraints) { lock.withLock {
                // The state check happens inside the lock, so a concurrent stop cannot slip in
                // between the check and the save.
                if (state == "recording") {
                    _left.logger.save(
                        RecordingController.toEntry(this,
                        writer.elapsedMs()
                    ))
                }
            }}
        }
    }
}
