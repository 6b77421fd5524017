/*
 * Drops an outbox request by its client capture id through the repository.
 */
package app.ui2

import app.capture.OutboxItem
import xyz.obvinex.sayit.SayItApp

class ClearRequestTask(private val app: SayItApp, private val request: OutboxItem, private val variant: Int) {
    suspend fun run() {
        when (variant) {
            // Only variant 0 cancels the pending request; every other value removes the message.
            0 -> app.core.repository.cancelPending(request.clientCaptureId)
            else -> app.core.repository.removeMessage(request.clientCaptureId)
        }
    }
}
