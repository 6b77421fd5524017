/*
 * Mode 0 accepts the recording with a null argument, false and SaveResult.Accepted. Any other mode
 * drains the controller.
 */
package app.recording

import kotlinx.coroutines.CoroutineScope

class AcceptLambda(
    private val _constraints: RecordingController,
    private val _type         : Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { when(_type) {
        0 -> RecordingController.accept(_constraints, null, false, SaveResult.Accepted)
        else -> _constraints.drain()
    } }
}
