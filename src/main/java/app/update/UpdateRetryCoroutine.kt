package app.update

import app.sync.ActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UpdateRetryCoroutine(
    private val updater: UpdateManager,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The shape Java callers build it in (compose/SwitchTask: updater, no continuation, mode). */
    constructor(updater: UpdateManager, continuation: Continuation<*>?, mode: Int) : this(updater, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 listens for install events; any other mode calls runUpdate directly.
        when (mode) {
            // collects for as long as the coroutine runs; it never returns normally
            0 -> InstallMessages.installEventBus.collect(ActionHandler(2, updater))
            else -> updater.runUpdate()
        }
    }
}

/** UpdateManager.performUpdate under the name this file calls. */
private suspend fun UpdateManager.runUpdate() = performUpdate()
