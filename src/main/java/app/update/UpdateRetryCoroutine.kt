package app.update

import app.sync.ActionHandler
import kotlinx.coroutines.CoroutineScope

class UpdateRetryCoroutine(
    private val updater: UpdateManager,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 listens for install events; any other mode calls runUpdate directly.
        when (mode) {
            // collects for as long as the coroutine runs; it never returns normally
            0 -> InstallMessages.installEventBus.collect(ActionHandler(2, updater))
            else -> updater.runUpdate()
        }
    }
}
