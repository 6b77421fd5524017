/*
 * Drops an outbox request by its client capture id through the repository.
 */
package app.ui2

import app.capture.OutboxItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp

class ClearRequestTask(private val app: SayItApp, private val request: OutboxItem, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    /** The job form that ExportAction launches. */
    constructor(app: SayItApp, request: OutboxItem, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Int) : this(app, request, variant)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            // Only variant 0 cancels the pending request; every other value removes the message.
            0 -> app.core.captures.cancelPending(request.clientCaptureId)
            else -> app.core.captures.removeMessage(request.clientCaptureId)
        }
    }
}
