package app.settings

import app.capture.OutboxItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp

/**
 * Index 0 uploads the item's capture, and any other index removes it.
 */
class RefreshTermTask(private val app: SayItApp, private val term: OutboxItem, private val index: Int) : suspend (CoroutineScope) -> Unit {
    /** The form LaunchJobAction creates and launches; the completion is not needed here. */
    constructor(app: SayItApp, term: OutboxItem, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, index: Int) :
        this(app, term, index)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (index) {
            0 -> {
                // markSent clears the capture's hold (holdUntil 0) and starts the senders, so the
                // capture uploads now.
                app.core.captures.markSent(term.clientCaptureId)
            }
            else -> {
                app.core.captures.removeMessage(term.clientCaptureId)
            }
        }
    }

}
